package app.clientlist;

import app.databinding.InputFieldBinding;

public final class ListItemViewHolder extends x1.C0_2 {
    public final InputFieldBinding binding;

    /**
     * Keeps the binding so its fields can be set without view lookups.
     */
    public ListItemViewHolder(InputFieldBinding binding) {
        super(binding.c);
        this.binding = binding;
    }
}
