/*
 * Row holder keeping a DetailTextBinding, with the binding's c view as the item view RecyclerView
 * lays out.
 */
package app.clientlist;

import app.databinding.DetailTextBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {

    public final DetailTextBinding binding;

    public SimpleViewHolder(DetailTextBinding binding) {
        super(binding.c);
        this.binding = binding;
    }
}
