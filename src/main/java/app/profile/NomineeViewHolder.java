/*
 * A row holder for the nominee list. It keeps the item's view binding so the adapter can reach its
 * views, and the binding's root becomes the holder's itemView.
 */
package app.profile;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NomineeItemBinding;

public final class NomineeViewHolder extends RecyclerView.ViewHolder {

    public final NomineeItemBinding binding;

    public NomineeViewHolder(NomineeItemBinding nomineeItemBinding) {
        super(nomineeItemBinding.getRoot());
        this.binding = nomineeItemBinding;
    }
}
