/*
 * Holds one fund row's binding; its rowLayout is the item view and takes the row's click listener.
 */
package app.clientlist;

import app.databinding.IconRowBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class FundViewHolder extends RecyclerView.ViewHolder {

    public final IconRowBinding binding;

    public FundViewHolder(IconRowBinding binding) {
        super(binding.rowLayout);
        this.binding = binding;
    }
}
