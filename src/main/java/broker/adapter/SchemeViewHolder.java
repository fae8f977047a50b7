/*
 * Holds the ItemHeaderBinding for one SchemeTransactionAdapter row, passing the binding's c field
 * to the base holder as the item view.
 */
package broker.adapter;

import app.databinding.ItemHeaderBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SchemeViewHolder extends RecyclerView.ViewHolder {
    public final ItemHeaderBinding binding;

    public SchemeViewHolder(ItemHeaderBinding itemHeaderBinding) {
        super(itemHeaderBinding.c);
        this.binding = itemHeaderBinding;
    }
}
