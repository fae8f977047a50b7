/*
 * Wraps an input field binding and uses its root view as the row, so an adapter can reach the
 * field's views directly.
 */
package app.clientlist;

import app.databinding.InputFieldBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ListItemViewHolder extends RecyclerView.ViewHolder {
    public final InputFieldBinding binding;

    public ListItemViewHolder(InputFieldBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
