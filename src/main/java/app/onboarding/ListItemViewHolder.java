/*
 * Holds one document-list row's views, looked up by id once when the row is created, plus the
 * adapter that made it.
 */
package app.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final ImageView actionView;
    public final TextView nameView;
    public final TextView panView;
    /**
     * Lets onBindViewHolder read the item list through the holder rather than through a separate
     * reference.
     */
    public final BseDocListAdapter adapter;

    public ListItemViewHolder(BseDocListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.iconView = itemView.findViewById(R.id.iv_pht);
        this.actionView = itemView.findViewById(R.id.iv_add);
        TextView requiredView = itemView.findViewById(R.id.tvRequired);
        this.nameView = itemView.findViewById(R.id.tvName);
        this.panView = itemView.findViewById(R.id.tvPanNo);
    }
}
