/*
 * Forwards a click on the bound view to the activity's onBackPressed, so the view acts like the
 * system back button.
 */
package app.transaction.callbacks;

import android.view.View;

import lorvabex.common.alltransactions.MfuTransactionActivity;

// Back click
public final class MfuBackClickListener implements View.OnClickListener {

    // Variable
    public final MfuTransactionActivity activity;

    // Constructor
    public MfuBackClickListener(MfuTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

}
