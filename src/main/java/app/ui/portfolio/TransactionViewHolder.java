package app.ui.portfolio;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes the row's root view to the superclass and keeps the binding so rows can be filled.
 */
public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public final app.databinding.BaseSummaryBinding2 binding;

    public TransactionViewHolder(app.databinding.BaseSummaryBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
