package app.clientlist;

import app.databinding.SummaryCardBinding;

public final class CardViewHolder extends x1.C0_2 {
    public final SummaryCardBinding binding;

    /**
     * Keeps the binding so e() can set the card's fields without view lookups.
     */
    public CardViewHolder(SummaryCardBinding binding) {
        super(binding.c);
        this.binding = binding;
    }
}
