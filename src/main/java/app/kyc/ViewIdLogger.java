/*
 * Reads the selected view's id and discards it, so a selection changes nothing.
 */
package app.kyc;

import android.view.View;

import lorvabex.ui.callbacks.ViewSelectionCallback;

public final class ViewIdLogger implements ViewSelectionCallback {

    @Override // lorvabex.ui.callbacks.ViewSelectionCallback
    public final void onViewSelected(View view) {
        view.getId();
    }
}
