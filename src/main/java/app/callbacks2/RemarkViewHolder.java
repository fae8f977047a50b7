package app.callbacks2;

import app.databinding.DetailsBindingBase;

/**
 * Keeps the row binding for callbacks. Its root becomes the row view.
 */
public final class RemarkViewHolder extends x1.C0_2 {
    public final DetailsBindingBase binding;

    public RemarkViewHolder(DetailsBindingBase binding) {
        super(binding.root);
        this.binding = binding;
    }
}
