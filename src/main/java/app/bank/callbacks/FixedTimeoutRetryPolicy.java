/*
 * Gives Volley a 50-second timeout and rethrows every error from retry, so a failed request is
 * never tried again.
 */
package app.bank.callbacks;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class FixedTimeoutRetryPolicy implements RetryPolicy {
    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
