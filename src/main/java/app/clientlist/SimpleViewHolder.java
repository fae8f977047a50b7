package app.clientlist;

import app.databinding.DetailTextBinding;
import x1.C0_2;

public final class SimpleViewHolder extends C0_2 {

    public final DetailTextBinding binding;

    /**
     * Keeps the generated binding so the row is filled through its fields.
     */
    public SimpleViewHolder(DetailTextBinding binding) {
        super(binding.c);
        this.binding = binding;
    }
}
