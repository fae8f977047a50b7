/*
 * Row holder for InvestorListAdapter that keeps the row's CardListBindingBase, whose root becomes
 * the item view, and a reference to the adapter that created it.
 */
package app.onboarding4;

import app.databinding.CardListBindingBase;
import androidx.recyclerview.widget.RecyclerView;

public final class OwnerBindingHolder extends RecyclerView.ViewHolder {
    public final InvestorListAdapter adapter;
    public final CardListBindingBase binding;

    public OwnerBindingHolder(InvestorListAdapter investorListAdapter, CardListBindingBase cardListBindingBase) {
        super(cardListBindingBase.root);
        this.adapter = investorListAdapter;
        this.binding = cardListBindingBase;
    }
}
