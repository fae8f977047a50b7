/*
 * Recycler row holder wrapping an ImageTextBinding2, whose root view serves as the item view.
 */
package app.clientlist;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageTextBinding2;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ImageTextBinding2 binding;

    public BindingViewHolder(ImageTextBinding2 binding) {
        super(binding.root);
        this.binding = binding;
    }
}
