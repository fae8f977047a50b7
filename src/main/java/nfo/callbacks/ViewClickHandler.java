package nfo.callbacks;

import android.view.View;

import lorvabex.ui.callbacks.ViewSelectionCallback;

import lorvabex.common.nfo.NfoActivity;

/**
 * View callback that only reads the id of the selected view.
 */
public final class ViewClickHandler implements ViewSelectionCallback {

    /**
     * Selecting a view changes no state here.
     */
    @Override
    public final void onViewSelected(View view) {
        // reads a static field so NfoActivity is initialised
        int i = NfoActivity.initMarker;

        // The id is read and the result is not kept.
        view.getId();
    }
}
