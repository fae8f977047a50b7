package app.listeners;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

// Both int values of the policy are fixed at 50000; retries change nothing.
public final class FixedTimeoutRetryPolicy implements RetryPolicy {
    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    /**
     * Retry notifications are ignored, so neither value ever changes.
     */
    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }
}
