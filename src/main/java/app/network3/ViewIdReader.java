/*
 * Reads the selected view's id on selection and discards the value.
 */
package app.network3;

import android.view.View;

import lorvabex.ui.callbacks.ViewSelectionCallback;

public final class ViewIdReader implements ViewSelectionCallback {

    @Override
    public final void onViewSelected(View view) {
        view.getId();
    }
}
