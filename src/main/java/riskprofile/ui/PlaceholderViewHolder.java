package riskprofile.ui;

import android.view.View;

import recycler.BaseViewHolder;

/**
 * Holder that adds no fields and binds nothing beyond its view.
 */
public final class PlaceholderViewHolder extends BaseViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
