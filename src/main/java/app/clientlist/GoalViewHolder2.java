/*
 * Row holder that keeps the data-binding object for one goal row and uses its root as the item
 * view.
 */
package app.clientlist;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemCheckBaseBinding;

public final class GoalViewHolder2 extends RecyclerView.ViewHolder {
    public final ItemCheckBaseBinding binding;

    public GoalViewHolder2(ItemCheckBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
