package app.marketupdate;

import v2.RetryPolicy;
import v2.VolleyError;

public final class MarketUpdateRetryPolicy implements RetryPolicy {
    @Override
    public final int getCurrentTimeout() {
        // Each attempt is allowed 50000 ms, which is 50 seconds.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 1;
    }

    @Override
    public final void retry(VolleyError volleyError) {

    }
}
