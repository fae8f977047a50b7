package app.listeners;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * The timeout is fixed at 50000 and the retry count at 0. retry() changes neither.
 */
public final class FixedRetryPolicy2 implements RetryPolicy {
    @Override
    public final int getCurrentRetryCount() {
        return 0;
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
