package app.sip;

import app.databinding.RowItemBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder for applicant items in the list.
 * Represents each applicant row along with their summary details.
 */
public final class ApplicantViewHolder extends RecyclerView.ViewHolder {
   public final RowItemBinding binding;

   /**
    * Its binding shares the row layout with SIP rows; bind shows only the applicant header part.
    */
   public ApplicantViewHolder(RowItemBinding binding) {
      super(binding.root);
      this.binding = binding;
   }
}
