/*
 * On click, records a fund search on the MFU activity and opens SearchFundsActivity through the
 * activity's searchLauncher, sending the search type as the 'type' extra.
 */
package app.transaction.callbacks;

import android.content.Intent;
import android.view.View;

import lorvabex.common.alltransactions.MfuTransactionActivity;
import lorvabex.common.alltransactions.SearchFundsActivity;

/**
 * Launches the fund search.
 */
public final class FundSearchClickListener implements View.OnClickListener {

    public final MfuTransactionActivity activity;

    public FundSearchClickListener(MfuTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Stored on the activity before the intent is built, because the extra is read back from
        // this field.
        activity.searchType = "fund";
        Intent intent = new Intent(activity, SearchFundsActivity.class);
        intent.putExtra("type", activity.searchType);
        activity.searchLauncher.launch(intent);
    }
}
