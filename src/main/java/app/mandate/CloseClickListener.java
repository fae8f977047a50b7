/*
 * Closes the MFU mandate form when the view passed in is the close button.
 */
package app.mandate;

import android.view.View;

import app.R;

import lorvabex.client.fragments.mandate.MfuMandateFormActivity;

import lorvabex.ui.callbacks.ViewSelectionCallback;

public final class CloseClickListener implements ViewSelectionCallback {
    public final MfuMandateFormActivity activity;

    public CloseClickListener(MfuMandateFormActivity mfuMandateFormActivity) {
        this.activity = mfuMandateFormActivity;
    }

    @Override
    public final void onViewSelected(View view) {
        MfuMandateFormActivity mfuMandateFormActivity = this.activity;
        int initialCode = MfuMandateFormActivity.INITIAL_CODE;
        // Any other view id falls through with no action. The same callback can be attached to
        // several views, and only the close button ends the screen.
        if (view.getId() == R.id.closeBtn) {
            mfuMandateFormActivity.finish();
        }
    }
}
