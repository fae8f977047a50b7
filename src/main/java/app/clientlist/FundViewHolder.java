package app.clientlist;

import app.databinding.IconRowBinding;
import x1.C0_2;

public final class FundViewHolder extends C0_2 {

    public final IconRowBinding binding;

    /**
     * Keeps the generated binding so the row is filled through its fields instead of id lookups.
     */
    public FundViewHolder(IconRowBinding binding) {
        super(binding.c);
        this.binding = binding;
    }
}
