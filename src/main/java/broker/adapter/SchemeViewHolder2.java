/*
 * Holds the binding for one SchemeAdapter row, using the binding's root view as the item view.
 */
package broker.adapter;

import app.databinding.SchemeItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SchemeViewHolder2 extends RecyclerView.ViewHolder {
   public final SchemeItemBinding binding;

   public SchemeViewHolder2(SchemeItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
