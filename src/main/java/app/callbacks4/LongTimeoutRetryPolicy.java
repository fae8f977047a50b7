/*
 * Volley retry policy that reports a fixed 50000 ms timeout and a retry count of 50000, but
 * rethrows the error from retry, so a failed request is not attempted again.
 */
package app.callbacks4;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Retry policy with a 50000 ms timeout; f() also returns 50000.
 */
public final class LongTimeoutRetryPolicy implements RetryPolicy {

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }
}
