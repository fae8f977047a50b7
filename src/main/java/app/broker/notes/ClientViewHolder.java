/*
 * Holds one client row view and looks up its textView child once, when the holder is created, so
 * binding can set text and the click listener without searching the layout again.
 */
package app.broker.notes;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class ClientViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public ClientViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.textView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.textView = (TextView) findViewById;
    }
}
