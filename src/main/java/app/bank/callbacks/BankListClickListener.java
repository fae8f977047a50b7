/*
 * A click callback that reloads the bank list when one particular view is clicked.
 */
package app.bank.callbacks;

import android.view.View;

import lorvabex.client.bank.BankListNseActivity;

import lorvabex.ui.callbacks.ViewSelectionCallback;

public final class BankListClickListener implements ViewSelectionCallback {
    public final BankListNseActivity activity;

    public BankListClickListener(BankListNseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewSelected(View view) {
        int defaultValue = BankListNseActivity.defaultValue;
        // Clicks on any other view are ignored.
        if (view.getId() == 2131361997) {
            activity.loadBankList();
        }
    }
}
