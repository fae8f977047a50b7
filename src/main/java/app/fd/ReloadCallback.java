/*
 * Pull-to-refresh handler that reloads the transaction list from page 1, keeping the filters
 * currently stored on the fragment.
 */
package app.fd;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ReloadCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final TransactionListFragment fragment;

    public ReloadCallback(TransactionListFragment transactionListFragment) {
        this.fragment = transactionListFragment;
    }

    @Override
    public final void onRefresh() {
        fragment.currentPage = 1;
        // The filter values are read at refresh time, so the most recently applied ones are used.
        fragment.loadTransactions(fragment.fromDate, fragment.toDate, fragment.types, fragment.schemeId, fragment.selectedUser, fragment.applicantUid, false);
    }
}
