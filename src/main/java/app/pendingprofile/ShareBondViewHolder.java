/*
 * Holds one inflated card binding. Its root becomes the item view, and the binding is kept for
 * filling in records.
 */
package app.pendingprofile;

import app.databinding.CardSummaryBaseBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ShareBondViewHolder extends RecyclerView.ViewHolder {
    public final CardSummaryBaseBinding binding;

    public ShareBondViewHolder(CardSummaryBaseBinding cardSummaryBaseBinding) {
        super(cardSummaryBaseBinding.getRoot());
        this.binding = cardSummaryBaseBinding;
    }
}
