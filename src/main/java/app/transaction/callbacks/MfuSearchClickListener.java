/*
 * Routes clicks on the MFU screen's purchase button to submitPurchase(true); clicks on any other
 * view id are ignored.
 */
package app.transaction.callbacks;

import android.view.View;

import lorvabex.R;
import lorvabex.common.alltransactions.MfuTransactionActivity;

import lorvabex.ui.callbacks.ViewSelectionCallback;

public final class MfuSearchClickListener implements ViewSelectionCallback {
    public final MfuTransactionActivity activity;

    public MfuSearchClickListener(MfuTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewSelected(View view) {
        if (view.getId() == R.id.btnPurchase) {
            this.activity.submitPurchase(true);
        }
    }
}
