package app.onboarding4;

import app.databinding.ItemDetailBindingBase;
import app.widget.BaseViewHolder;

/**
 * Row holder that keeps the item binding; the row view is that binding's root.
 */
public final class BindingHolder extends BaseViewHolder {
    public final ItemDetailBindingBase binding;

    public BindingHolder(ItemDetailBindingBase itemDetailBindingBase) {
        super(itemDetailBindingBase.root);
        this.binding = itemDetailBindingBase;
    }
}
