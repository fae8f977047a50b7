/*
 * Handles a failed Volley request by dismissing the progress shown through ProgressHelper; the
 * error itself is neither inspected nor reported anywhere.
 */
package app.marketupdate;

import lorvabex.common.onboarding.marketupdate.MarketUpdateActivity;

import app.progress.ProgressHelper;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MarketUpdateErrorListener implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError error) {

        int NONE = MarketUpdateActivity.DEFAULT_VALUE;
        ProgressHelper.dismiss();
    }
}
