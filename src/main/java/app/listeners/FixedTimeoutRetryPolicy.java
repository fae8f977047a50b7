package app.listeners;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

// The timeout is fixed at 50000 and the retry count at 0; retries change nothing.
public final class FixedTimeoutRetryPolicy implements RetryPolicy {
    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 0;
    }

    /**
     * Retry notifications are ignored, so neither value ever changes.
     */
    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }
}
