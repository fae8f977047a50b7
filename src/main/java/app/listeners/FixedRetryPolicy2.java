package app.listeners;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Timeout and retry count are both fixed at 50000. retry() changes neither.
 */
public final class FixedRetryPolicy2 implements RetryPolicy {
    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
