/*
 * Forwards each click on the bound view to the MfuTransactionActivity given at construction. The
 * clicked view is not read, so one instance can serve several views alike.
 */
package app.transaction.callbacks;

import android.view.View;

import lorvabex.common.alltransactions.MfuTransactionActivity;

/**
 * Calls {@link MfuTransactionActivity#openSearchFunds()} on click.
 */
public final class MfuRefreshClickListener implements android.view.View.OnClickListener {

    public final MfuTransactionActivity activity;

    public MfuRefreshClickListener(MfuTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int selection = MfuTransactionActivity.NO_SELECTION;
        activity.openSearchFunds();
    }
}
