/*
 * Keeps a row's ItemBinding so the adapter and the remarks toggle can reach its views directly.
 */
package app.orders;

import app.databinding.ItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public TransactionViewHolder(ItemBinding itemBinding) {
        super(itemBinding.c);
        this.binding = itemBinding;
    }
}
