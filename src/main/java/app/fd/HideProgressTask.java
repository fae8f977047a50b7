/*
 * Runnable that, when run, sets the list's filter button to GONE, which also removes it from the
 * layout.
 */
package app.fd;

import android.view.View;

import app.databinding.ProgressBinding;

public final class HideProgressTask implements Runnable {
    public final TransactionListFragment fragment;

    public HideProgressTask(TransactionListFragment transactionListFragment) {
        this.fragment = transactionListFragment;
    }

    @Override
    public final void run() {
        ((ProgressBinding) this.fragment.getBinding()).filterButton.setVisibility(View.GONE);
    }
}
