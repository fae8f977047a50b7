/*
 * A view-selection callback, used by ProfileResponseListener's dialog, whose handler only reads
 * the selected view's ID.
 */
package app.investment;

import android.view.View;
import lorvabex.ui.callbacks.ViewSelectionCallback;

public final class ViewClickHandler
implements ViewSelectionCallback {
    public ViewClickHandler() {
    }

    @Override
    public final void onViewSelected(View view) {
        view.getId();
    }
}
