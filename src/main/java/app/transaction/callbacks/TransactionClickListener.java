package app.transaction.callbacks;

import android.content.Intent;
import android.view.View;

import app.clientlist.DashboardAdapter;

import lorvabex.common.alltransactions.NseTransactionActivity;
import lorvabex.common.alltransactions.SearchFundsActivity;

/**
 * Click listener that either opens the fund search of the NSE screen or forwards to the module adapter.
 */

public final class TransactionClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    /**
     * Type 0 requires an NseTransactionActivity target. Every other type requires a DashboardAdapter.
     * A mismatched pair fails with ClassCastException on click.
     */
    public TransactionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                NseTransactionActivity activity = (NseTransactionActivity) target;
                // Set before building the intent, so the extra sent and the activity's own
                // searchType stay the same.
                activity.searchType = "fund";
                Intent intent = new Intent(activity, SearchFundsActivity.class);
                intent.putExtra("type", activity.searchType);
                activity.searchFundLauncher.launch(intent);
                return;
            default:
                DashboardAdapter adapter = (DashboardAdapter) target;
                DashboardAdapter.dialByIndex(adapter, "2");
                return;
        }
    }
}
