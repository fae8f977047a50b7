/*
 * Holds one RecyclerView row together with the DashboardAdapter that created it, so row code can
 * reach that adapter.
 */
package app.clientlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterViewHolder extends RecyclerView.ViewHolder {
    public final DashboardAdapter adapter;
    
    public AdapterViewHolder(DashboardAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
