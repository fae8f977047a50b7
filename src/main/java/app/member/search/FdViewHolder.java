/*
 * Keeps a card row's data binding so FdAdapter can set its views directly; the binding's root
 * becomes the item view.
 */
package app.member.search;

import app.databinding.CardItemBaseBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class FdViewHolder extends RecyclerView.ViewHolder {
   public final CardItemBaseBinding binding;

   public FdViewHolder(CardItemBaseBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
