package app.clientlist;

import android.view.View;

import x1.BaseViewHolder;

/**
 * Holds no views itself. Click listeners use its adapter position to look up the item.
 */
public final class ItemViewHolder extends BaseViewHolder {
    public ItemViewHolder(View view) {
        super(view);
    }
}
