/*
 * Reacts to the regular/stp radio group. It resets the list to page 1 and stores the chosen filter
 * type on the fragment and as a string on the application object. It then refetches transactions
 * with the fragment's current date range, sub-asset id and selected user.
 */
package app.fd;

import android.widget.RadioGroup;
import app.R;

import lorvabex.activity.AppApplication;

import kotlin.jvm.internal.Intrinsics;

public final class TxnModeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final TransactionListFragment2 fragment;

    public TxnModeCheckedListener(TransactionListFragment2 transactionListFragment) {
        this.fragment = transactionListFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        TransactionListFragment2 fragment = this.fragment;
        // Any checked id other than regular or stp is ignored, including -1 when the group is
        // cleared.
        if (checkedId != R.id.regular) {
            if (checkedId == R.id.stp) {
                // page is reset before fetching so the new filter starts from the first page; both
                // branches pass false as the last fetch argument.
                fragment.page = 1;
                fragment.filterType = 1;
                AppApplication appApplication = fragment.app;
                Intrinsics.checkNotNull(appApplication);
                appApplication.txnFilterType = "1";
                fragment.fetchTransactions(1, fragment.fromDate, fragment.toDate, fragment.fixedSubAssetId, fragment.selectedUser, false);
                return;
            }
            return;
        }
        fragment.page = 1;
        fragment.filterType = 0;
        AppApplication appApplication2 = fragment.app;
        Intrinsics.checkNotNull(appApplication2);
        appApplication2.txnFilterType = "0";
        fragment.fetchTransactions(0, fragment.fromDate, fragment.toDate, fragment.fixedSubAssetId, fragment.selectedUser, false);
    }
}
