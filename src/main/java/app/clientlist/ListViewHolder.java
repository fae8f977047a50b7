/*
 * Row holder keeping a FilterBindingBase, whose root view serves as the item view RecyclerView
 * lays out.
 */
package app.clientlist;

import app.databinding.FilterBindingBase;
import androidx.recyclerview.widget.RecyclerView;

public final class ListViewHolder extends RecyclerView.ViewHolder {

    public final FilterBindingBase binding;

    public ListViewHolder(FilterBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
