package broker.adapter;

import databinding.ItemHeaderBinding;

import x1.C0_2;

/**
 * Keeps the binding so binds reach its views without lookups.
 */
public final class SchemeViewHolder extends C0_2 {
    public final ItemHeaderBinding binding;

    public SchemeViewHolder(ItemHeaderBinding itemHeaderBinding) {
        super(itemHeaderBinding.c);
        this.binding = itemHeaderBinding;
    }
}
