/*
 * Holds one suggestion row and finds its textView child once at creation, so each bind only
 * updates the text and the click listener.
 */
package app.broker.notes;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public SuggestionViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.textView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.textView = (TextView) findViewById;
    }
}
