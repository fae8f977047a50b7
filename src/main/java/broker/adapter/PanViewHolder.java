/*
 * Holds the binding for one PanAdapter row, using the binding's root as the item view.
 */
package broker.adapter;

import app.databinding.SummaryBindingBase;

import androidx.recyclerview.widget.RecyclerView;

public final class PanViewHolder extends RecyclerView.ViewHolder {
   public final SummaryBindingBase binding;

   public PanViewHolder(SummaryBindingBase binding) {
      super(binding.root);
      this.binding = binding;
   }
}
