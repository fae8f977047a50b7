/*
 * Touch listener for the PAN field that, when a touch ends (action 1, ACTION_UP), performs a click
 * and reapplies the watcher's input setup.
 */
package app.util2;

import android.view.MotionEvent;
import android.view.View;

public final class TouchClickListener implements View.OnTouchListener {
    public final PanInputWatcher owner;

    public TouchClickListener(PanInputWatcher owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == 1) {
            view.performClick();
            this.owner.configureInput();
        }

        // Returning false leaves the view's own touch handling in place.
        return false;
    }
}
