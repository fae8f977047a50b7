package app.clientlist;

import app.databinding.TextBlockBinding;
import x1.C0_2;

public final class DetailViewHolder2 extends C0_2 {

    public final TextBlockBinding binding;

    /**
     * Keeps the generated binding so the row is filled through its fields.
     */
    public DetailViewHolder2(TextBlockBinding binding) {
        super(binding.c);
        this.binding = binding;
    }
}
