package app.clientlist;

import app.databinding.FilterBindingBase;
import x1.C0_2;

public final class ListViewHolder extends C0_2 {

    public final FilterBindingBase binding;

    /**
     * Keeps the generated binding so the row is filled through its fields.
     */
    public ListViewHolder(FilterBindingBase binding) {
        super(binding.c);
        this.binding = binding;
    }
}
