package app.listeners;

import android.view.View;
import android.widget.AdapterView;

/**
 * No-op item selection listener.
 */
public final class NoOpItemSelectedListener implements
        AdapterView.OnItemSelectedListener {
    /**
     * Both callbacks ignore their arguments, so selecting or clearing an item never changes
     * anything.
     */
    @Override
    public final void
    onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // No action required
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // No action required
    }
}
