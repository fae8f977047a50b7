/*
 * Dispatches a click by type: type 0 opens fund search on the NSE transaction screen, and any
 * other type dials through the dashboard adapter.
 */
package app.transaction.callbacks;

import android.view.View;

import app.clientlist.DashboardAdapter;

import lorvabex.common.alltransactions.NseTransactionActivity;

public final class NseActionClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    /**
     * Type 0 requires an NseTransactionActivity target and any other type requires a
     * DashboardAdapter. A mismatch throws ClassCastException on click.
     */
    public NseActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override public final void onClick(View v) {
        switch (type) {
            case 0:
                int i = NseTransactionActivity.REQUEST_CODE;
                NseTransactionActivity nseTransactionActivity = (NseTransactionActivity) target;
                nseTransactionActivity.openFundSearch();
                return;
            default:
                // The index here is always "3"; the default branch of TransactionClickListener
                // makes the same adapter call with "2".
                DashboardAdapter.dialByIndex((DashboardAdapter) target, "3");
                return;
        }
    }
}
