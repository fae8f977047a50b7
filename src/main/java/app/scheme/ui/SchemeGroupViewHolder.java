/*
 * Holds the title and icon views of one scheme group row inflated by SchemeGroupAdapter; the
 * adapter reference lets binds read that adapter's item list.
 */
package app.scheme.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SchemeGroupViewHolder extends RecyclerView.ViewHolder {
    public final SchemeGroupAdapter adapter;
    public final TextView titleView;
    public final ImageView iconView;

    public SchemeGroupViewHolder(SchemeGroupAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.titleView = itemView.findViewById(R.id.tvTitle);
        this.iconView = itemView.findViewById(R.id.ivAlert);
    }
}
