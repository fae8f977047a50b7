/*
 * Holds one RecyclerView item view for a SchemeAdapter and looks up its mandate label TextView
 * once, when the holder is built.
 */
package app.transaction.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import broker.adapter.SchemeAdapter;

public final class MandateViewHolder extends RecyclerView.ViewHolder {
    public final SchemeAdapter adapter;
    public final TextView label;

    public MandateViewHolder(SchemeAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;
        // findViewById returns null when the item layout lacks this id, which leaves label null.
        this.label = (TextView) view.findViewById(R.id.p6_mandate_label);
    }
}
