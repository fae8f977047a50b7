/*
 * Volley retry policy with a fixed 50000 ms timeout and a reported retry count of 1; retry
 * rethrows the error, so no second attempt is made.
 */
package app.callbacks4;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Retry policy with a 50000 ms timeout; f() returns 1.
 */
public final class LongTimeoutSingleRetryPolicy implements RetryPolicy {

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
