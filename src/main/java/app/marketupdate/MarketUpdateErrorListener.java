package app.marketupdate;

import lorvabex.common.onboarding.marketupdate.MarketUpdateActivity;

import progress.ProgressHelper;
import v2.ErrorListener;
import v2.VolleyError;

public final class MarketUpdateErrorListener implements ErrorListener {

    @Override
    public final void onError(VolleyError error) {

        int NONE = MarketUpdateActivity.NONE;
        // The progress indicator is dismissed on any error, so the screen never stays blocked.
        ProgressHelper.dismiss();
    }
}
