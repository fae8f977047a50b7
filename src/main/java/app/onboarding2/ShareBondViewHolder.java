package app.onboarding2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemSummaryBindingBase;

/**
 * View holder for a single profile item, backed by its data binding.
 */
public final class ShareBondViewHolder extends RecyclerView.ViewHolder {
    public final ItemSummaryBindingBase binding;

    public ShareBondViewHolder(ItemSummaryBindingBase binding) {
        // The binding's root becomes the item view, so each binding belongs to exactly one holder.
        super(binding.getRoot());
        this.binding = binding;
    }
}
