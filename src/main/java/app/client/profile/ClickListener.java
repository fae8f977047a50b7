/*
 * For a logged-in user, a click shows a loading dialog and opens the debug screen three seconds
 * later. Otherwise each click adds to a count kept on the screen, and the fiftieth tap opens an
 * input dialog and restarts the count.
 */
package app.client.profile;

import android.os.Handler;
import android.view.View;

import app.util2.AppUtils;

final class ClickListener implements View.OnClickListener {

    private final HomeFragment2 screen;

    ClickListener(HomeFragment2 screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        if (screen.clientActivity.isLoggedIn()) {
            AppUtils.showLoadingDialog(screen.context);
            // Create a Handler to post a delayed Runnable
            Handler handler = new Handler();
            handler.postDelayed(screen::openDebugScreen, 3000);
        } else {
            screen.tapCount++;
            if (screen.tapCount == 50) {
                AppUtils.showInputDialog(screen.context);
                // Resetting to 0 means taps 100, 150 and so on open the dialog again.
                screen.tapCount = 0;
            }
        }
    }
}
