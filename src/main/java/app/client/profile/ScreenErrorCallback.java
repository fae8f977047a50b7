/*
 * Relays a portfolio request's progress and failure to the screen. A visibility change shows or
 * hides the progress indicator. onSubmit receives an error message, clears the screen's loading
 * flag and displays the error.
 */
package app.client.profile;

import app.util2.ResultCallback;
import app.portfolio.PortfolioFragment;
import app.progress.ProgressHelper;

public final class ScreenErrorCallback implements ResultCallback {

    private final PortfolioFragment screen;

    public ScreenErrorCallback(PortfolioFragment screen) {

        this.screen = screen;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {

        if (isVisible) {

            ProgressHelper.show(screen.requireActivity());
        } else {

            ProgressHelper.hide();
        }
    }

    @Override
    public void onSubmit(String error) {

        // Cleared before showError, so the screen is no longer marked as loading when the error
        // appears.
        screen.loading = false;
        screen.showError(error);
    }
}
