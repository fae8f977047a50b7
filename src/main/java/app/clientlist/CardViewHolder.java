/*
 * Wraps a summary card binding and uses its root c as the row view, so binding needs no view
 * lookups.
 */
package app.clientlist;

import app.databinding.SummaryCardBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final SummaryCardBinding binding;

    public CardViewHolder(SummaryCardBinding binding) {
        super(binding.c);
        this.binding = binding;
    }
}
