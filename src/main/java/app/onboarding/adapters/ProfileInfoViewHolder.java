package app.onboarding.adapters;

import app.databinding.CardTextBinding;

import x1.C0_2;

/**
 * Keeps the card binding so rows are filled through its views.
 */
public final class ProfileInfoViewHolder extends C0_2 {
    public final CardTextBinding binding;

    public ProfileInfoViewHolder(CardTextBinding cardTextBinding) {
        super(cardTextBinding.c);
        this.binding = cardTextBinding;
    }
}
