/*
 * Volley retry policy with a fixed 50-second timeout that never retries, because retry rethrows
 * the error at once and the failure goes straight to the error listener.
 */
package app.marketupdate;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class MarketUpdateRetryPolicy implements RetryPolicy {
    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 1;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {

        throw volleyError;
    }
}
