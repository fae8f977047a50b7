/*
 * RecyclerView holder that keeps the row's DetailsBindingBase and passes its root view to the
 * superclass as the item view.
 */
package app.callbacks2;

import app.databinding.DetailsBindingBase;
import androidx.recyclerview.widget.RecyclerView;

public final class RemarkViewHolder extends RecyclerView.ViewHolder {
    public final DetailsBindingBase binding;

    public RemarkViewHolder(DetailsBindingBase binding) {
        super(binding.root);
        this.binding = binding;
    }
}
