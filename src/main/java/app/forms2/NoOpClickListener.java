/*
 * A click callback that reads the view's id and otherwise does nothing.
 */
package app.forms2;

import android.view.View;

import lorvabex.ui.callbacks.ViewSelectionCallback;

public final class NoOpClickListener implements ViewSelectionCallback {
    @Override
    public final void onViewSelected(View view) {
        view.getId();
    }
}
