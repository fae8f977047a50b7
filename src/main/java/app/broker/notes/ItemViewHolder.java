/*
 * Wraps a chip-card binding, using its root as the row view and keeping the binding so the card's
 * child views stay reachable.
 */
package app.broker.notes;

import app.databinding.ChipCardBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ChipCardBinding binding;

    public ItemViewHolder(ChipCardBinding binding2) {
        super(binding2.root);
        this.binding = binding2;
    }
}
