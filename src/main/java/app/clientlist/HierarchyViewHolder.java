/*
 * Holds one hierarchy row. It keeps the owning HierarchyAdapter so binding and click code can
 * reach its items. It looks up the level, name, email and phone views once, when the holder is
 * created.
 */
package app.clientlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HierarchyViewHolder extends RecyclerView.ViewHolder {
    public final HierarchyAdapter adapter;
    public final TextView levelView;
    public final TextView nameView;
    public final TextView emailView;
    public final TextView phoneView;

    public HierarchyViewHolder(HierarchyAdapter hierarchyAdapter, View view) {
        super(view);
        this.adapter = hierarchyAdapter;
        this.levelView = (TextView) view.findViewById(2131365403);
        this.nameView = (TextView) view.findViewById(2131365401);
        this.emailView = (TextView) view.findViewById(2131365173);
        this.phoneView = (TextView) view.findViewById(2131365426);
    }
}
