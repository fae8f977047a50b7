package app.fd;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ReloadCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final TransactionListFragment fragment;

    public ReloadCallback(TransactionListFragment transactionListFragment) {
        this.fragment = transactionListFragment;
    }

    @Override
    public final void onRefresh() {
        TransactionListFragment this$0 = this.fragment;
        // Paging restarts at page 1. The list then reloads with the current date, type, scheme and
        // user filters.
        this$0.currentPage = 1;
        this$0.loadTransactions(this$0.fromDate, this$0.toDate, this$0.types, this$0.schemeId, this$0.selectedUser, this$0.applicantUid, false);
    }
}
