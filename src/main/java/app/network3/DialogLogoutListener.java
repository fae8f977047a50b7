/*
 * Implements the view-selection callback; on each selection it only reads the view's id.
 */
package app.network3;

import android.view.View;

import lorvabex.ui.callbacks.ViewSelectionCallback;

public final class DialogLogoutListener implements ViewSelectionCallback {
    @Override
    public final void onViewSelected(View view) {
        view.getId();
    }
}
