/*
 * Receives the view picked in a dialog, as the button listeners pass it.
 */
package lorvabex.ui.callbacks;

import android.view.View;

public interface ViewSelectionCallback {
    void onViewSelected(View view);
}
