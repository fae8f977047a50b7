/*
 * Row holder for ProfileInfoAdapter that keeps the card's data binding so binding code reaches the
 * card's text views directly.
 */
package app.onboarding.adapters;

import app.databinding.CardTextBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ProfileInfoViewHolder extends RecyclerView.ViewHolder {
    public final CardTextBinding binding;

    public ProfileInfoViewHolder(CardTextBinding cardTextBinding) {
        super(cardTextBinding.c);
        this.binding = cardTextBinding;
    }
}
