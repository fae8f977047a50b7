/*
 * Runnable that, when run, hides the transaction list's filterButton with View.GONE; it holds a
 * reference to the fragment until then.
 */
package app.fd;

import android.view.View;

public final class HideViewRunnable implements Runnable {
    public final TransactionListFragment2 fragment;

    public HideViewRunnable(TransactionListFragment2 transactionListFragment) {
        this.fragment = transactionListFragment;
    }

    @Override
    public final void run() {
        this.fragment.getBinding().filterButton.setVisibility(View.GONE);
    }
}
