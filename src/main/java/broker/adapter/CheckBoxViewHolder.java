/*
 * Holds the ConsentBinding for one CheckBoxAdapter row, with the binding's root view as the item
 * view.
 */
package broker.adapter;

import app.databinding.ConsentBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CheckBoxViewHolder extends RecyclerView.ViewHolder {
    public final ConsentBinding binding;

    public CheckBoxViewHolder(ConsentBinding consentBinding) {
        super(consentBinding.rootView);
        this.binding = consentBinding;
    }
}
