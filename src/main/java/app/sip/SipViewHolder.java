package app.sip;

import databinding.RowItemBinding;

import recycler.BaseViewHolder;

public final class SipViewHolder extends BaseViewHolder {
   public final RowItemBinding binding;

   /**
    * Shares the applicant row layout; bind shows only the SIP card part.
    */
   public SipViewHolder(RowItemBinding binding) {
      super(binding.root);
      this.binding = binding;
   }
}
