/*
 * Wraps a row view; title and subtitle start null, since the constructor never assigns them.
 */
package app.ui.portfolio;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView subtitle;

    public TextViewHolder(View itemView) {
        super(itemView);
    }
}
