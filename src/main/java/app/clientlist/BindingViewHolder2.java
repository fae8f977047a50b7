/*
 * Holds an ItemLinearBaseBinding for a RecyclerView row, building the base holder from it and
 * keeping it for later reads.
 */
package app.clientlist;

import app.databinding.ItemLinearBaseBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder2 extends RecyclerView.ViewHolder {
    public final ItemLinearBaseBinding binding;

    public BindingViewHolder2(ItemLinearBaseBinding binding) {
        super(binding.c);
        this.binding = binding;
    }

}
