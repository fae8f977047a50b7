/*
 * Selection callback that reads the chosen view's id and does nothing with it.
 */
package app.network3;

import android.view.View;
import lorvabex.ui.callbacks.ViewSelectionCallback;

public final class ViewIdLogger implements ViewSelectionCallback{
    @Override
    public final void onViewSelected(View view) {
        view.getId();
    }
}
