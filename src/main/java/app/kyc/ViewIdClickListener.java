/*
 * View selection callback that only reads the selected view's id.
 */
package app.kyc;

import android.view.View;

import lorvabex.ui.callbacks.ViewSelectionCallback;

public final class ViewIdClickListener implements ViewSelectionCallback {
    @Override
    public final void onViewSelected(View view) {
        view.getId();
    }
}
