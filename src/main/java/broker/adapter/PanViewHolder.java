package broker.adapter;

import app.databinding.SummaryBindingBase;

import recycler.BaseViewHolder;

/**
 * Holds the binding of one PAN holder row for PanAdapter.
 */
public final class PanViewHolder extends BaseViewHolder {
   public final SummaryBindingBase binding;

   public PanViewHolder(SummaryBindingBase binding) {
      super(binding.root);
      this.binding = binding;
   }
}
