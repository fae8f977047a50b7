package app.member.search;

import app.databinding.CardItemBaseBinding;
import x1.C0_2;

/**
 * Keeps the card binding so the adapter and listeners reach its views directly.
 */
public final class FdViewHolder extends C0_2 {
   public final CardItemBaseBinding binding;

   public FdViewHolder(CardItemBaseBinding binding) {
      super(binding.c);
      this.binding = binding;
   }
}
