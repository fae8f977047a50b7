package broker.adapter;

import app.databinding.ConsentBinding;

import x1.C0_2;

/**
 * Keeps the binding so binds reach its views without lookups.
 */
public final class CheckBoxViewHolder extends C0_2 {
    public final ConsentBinding binding;

    public CheckBoxViewHolder(ConsentBinding consentBinding) {
        super(consentBinding.c);
        this.binding = consentBinding;
    }
}
