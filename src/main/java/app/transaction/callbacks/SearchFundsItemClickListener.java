/*
 * Click handler for one search result row. It returns the row's JSON as text under the "data"
 * extra with RESULT_OK to the screen that started the search, hides the keyboard and closes the
 * search screen.
 */
package app.transaction.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.util2.SessionUtils;
import lorvabex.common.alltransactions.SearchFundsActivity;

import org.json.JSONObject;

public final class SearchFundsItemClickListener implements View.OnClickListener {

    public final SearchFundsActivity activity;
    public final JSONObject item;

    public SearchFundsItemClickListener(SearchFundsActivity activity, int index, JSONObject item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        SearchFundsActivity activity = this.activity;
        Intent intent = new Intent();
        // String.valueOf turns a null item into the text "null", so the caller would receive that
        // text rather than a missing extra.
        intent.putExtra("data", String.valueOf(item));
        activity.setResult(Activity.RESULT_OK, intent);
        SessionUtils.hideKeyboard(activity);
        // setResult is called before finish, so the result is delivered when the screen closes.
        activity.finish();
    }
}
