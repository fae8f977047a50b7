/*
 * Implements ViewSelectionCallback; onViewSelected reads the selected view's id without storing or
 * returning it.
 */
package app.forms2;

import android.view.View;

import lorvabex.ui.callbacks.ViewSelectionCallback;

public final class ViewIdReader implements ViewSelectionCallback {
    @Override // lorvabex.ui.callbacks.ViewSelectionCallback
    public final void onViewSelected(View view) {
        view.getId();
    }
}
