/*
 * Holds the binding for a SIP detail row so the adapter and ToggleDetailsClickListener can reach
 * its views.
 */
package app.sip;

import app.databinding.RowItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SipViewHolder extends RecyclerView.ViewHolder {
   public final RowItemBinding binding;

   public SipViewHolder(RowItemBinding binding) {
      super(binding.root);
      this.binding = binding;
   }
}
