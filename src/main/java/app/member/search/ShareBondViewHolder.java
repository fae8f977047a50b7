/*
 * Row holder that keeps the inflated ItemShareBondBinding so onBindViewHolder can reach each text
 * view without findViewById lookups.
 */
package app.member.search;

import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ItemShareBondBinding;

public final class ShareBondViewHolder extends RecyclerView.ViewHolder {
    public final ItemShareBondBinding binding;

    public ShareBondViewHolder(ItemShareBondBinding itemShareBondBinding) {
        super(itemShareBondBinding.getRoot());
        this.binding = itemShareBondBinding;
    }
}
