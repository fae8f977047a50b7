/*
 * Holds a nominee row's binding so NomineeAdapter can fill the row's views directly; the item view
 * is the binding's root.
 */
package app.onboarding4;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemSummaryBinding2;

public final class NomineeViewHolder extends RecyclerView.ViewHolder {
    public final ItemSummaryBinding2 binding;

    public NomineeViewHolder(ItemSummaryBinding2 itemSummaryBinding2) {
        super(itemSummaryBinding2.getRoot());
        this.binding = itemSummaryBinding2;
    }
}
