/*
 * Holds the views of one RecyclerView row. They are looked up by id once, in the constructor, so
 * binding code can reuse them without searching the layout again. The holder also keeps the
 * adapter passed in by its creator.
 */
package app.client.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView statusView;
    public final TextView valueView;
    public final TextView dateView;
    public final TextView titleView;
    public final ImageView iconView;
    public final ItemAdapter adapter;

    public ItemViewHolder(ItemAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Each field is bound to the id on its own line, so the field names and ids need not
        // match. A lookup yields null if the inflated row layout lacks that id.
        titleView = view.findViewById(R.id.main_title);
        valueView = view.findViewById(R.id.pending_inv);
        dateView = view.findViewById(R.id.top_cat_txt);
        statusView = view.findViewById(R.id.main_status);
        iconView = view.findViewById(R.id.font_pack_icon);
    }
}
