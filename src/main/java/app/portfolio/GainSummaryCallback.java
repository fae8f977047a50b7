package app.portfolio;

import app.client.profile.SummaryResponseHandler;
import app.util2.ResultCallback;

/**
 * The gain-for-a-period answer: the rows go to the gain list (SummaryResponseHandler), then the
 * list replaces its loader.
 */
public final class GainSummaryCallback implements ResultCallback {
    public final PortfolioFragment fragment;
    public final SummaryResponseHandler handler;

    public GainSummaryCallback(PortfolioFragment fragment) {
        this.fragment = fragment;
        this.handler = new SummaryResponseHandler(fragment);
    }

    @Override
    public final void onSubmit(String response) {
        if (!fragment.isActive()) {
            return;
        }
        handler.onSubmit(response);
        fragment.onGainSummaryShown();
    }
}
