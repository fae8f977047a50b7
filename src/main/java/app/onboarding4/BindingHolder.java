/*
 * Keeps the ItemDetailBindingBase of one RecyclerView row and passes its root up as the item view,
 * so an adapter reaches the row's bound views directly.
 */
package app.onboarding4;

import app.databinding.ItemDetailBindingBase;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingHolder extends RecyclerView.ViewHolder {
    public final ItemDetailBindingBase binding;

    public BindingHolder(ItemDetailBindingBase itemDetailBindingBase) {
        super(itemDetailBindingBase.root);
        this.binding = itemDetailBindingBase;
    }
}
