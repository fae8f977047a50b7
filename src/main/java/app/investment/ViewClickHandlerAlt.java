package app.investment;

import android.view.View;
import lorvabex.ui.callbacks.ViewSelectionCallback;

/**
 * Implements the view-selection callback; selecting a view only reads that view's ID.
 */
public final class ViewClickHandlerAlt
implements ViewSelectionCallback {
    public ViewClickHandlerAlt() {
    }

    @Override
    public final void onViewSelected(View view) {
        view.getId();
    }
}
