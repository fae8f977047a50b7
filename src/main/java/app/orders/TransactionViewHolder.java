package app.orders;

import databinding.ItemBinding;

import recycler.BaseViewHolder;

/**
 * Keeps the inflated binding so the adapter reaches row views directly, without findViewById.
 */
public final class TransactionViewHolder extends BaseViewHolder {
    public final ItemBinding binding;

    public TransactionViewHolder(ItemBinding itemBinding) {
        super(itemBinding.c);
        this.binding = itemBinding;
    }
}
