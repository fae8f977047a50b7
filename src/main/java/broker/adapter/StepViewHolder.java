/*
 * Holds the binding for one StepAdapter row, using the binding's root as the item view.
 */
package broker.adapter;

import app.databinding.AbstractSixTextBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class StepViewHolder extends RecyclerView.ViewHolder {
   public final AbstractSixTextBinding binding;

   public StepViewHolder(AbstractSixTextBinding binding) {
      super(binding.root);
      this.binding = binding;
   }
}
