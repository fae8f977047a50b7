package app.ui.portfolio;

import x1.C0_2;

/**
 * Passes binding.c to the superclass and keeps the binding so rows can be filled.
 */
public final class TransactionViewHolder extends C0_2 {
    public final app.databinding.BaseSummaryBinding2 binding;

    public TransactionViewHolder(app.databinding.BaseSummaryBinding2 binding) {
        super(binding.c);
        this.binding = binding;
    }
}
