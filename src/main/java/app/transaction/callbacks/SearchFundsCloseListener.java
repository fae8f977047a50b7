/*
 * Closes the search funds screen on click by finishing the activity, which returns to whatever
 * screen started it.
 */
package app.transaction.callbacks;

import android.view.View;

import lorvabex.common.alltransactions.SearchFundsActivity;

public final class SearchFundsCloseListener implements View.OnClickListener {
    public final SearchFundsActivity activity;

    public SearchFundsCloseListener(SearchFundsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
