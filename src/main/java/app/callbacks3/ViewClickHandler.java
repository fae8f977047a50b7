/*
 * Reads the selected view's id and discards it, so selection changes no state.
 */
package app.callbacks3;

import android.view.View;

import lorvabex.ui.callbacks.ViewSelectionCallback;

public final class ViewClickHandler implements ViewSelectionCallback {

    @Override
    public void onViewSelected(View view) {
        view.getId();
    }
}
