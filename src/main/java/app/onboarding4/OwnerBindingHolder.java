package app.onboarding4;

import app.databinding.CardListBindingBase;
import app.widget.BaseViewHolder;

/**
 * Row holder that keeps both the card binding and the adapter that created it; the row view is the
 * binding's root.
 */
public final class OwnerBindingHolder extends BaseViewHolder {
    public final InvestorListAdapter adapter;
    public final CardListBindingBase binding;

    public OwnerBindingHolder(InvestorListAdapter investorListAdapter, CardListBindingBase cardListBindingBase) {
        super(cardListBindingBase.root);
        this.adapter = investorListAdapter;
        this.binding = cardListBindingBase;
    }
}
