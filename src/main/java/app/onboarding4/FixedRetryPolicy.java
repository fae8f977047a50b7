package app.onboarding4;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Retry policy with a 50000 timeout and a retry count of 0; retry
 * rethrows, so no retry ever happens.
 */
public final class FixedRetryPolicy implements RetryPolicy {
    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    /**
     * e ignores the error, so both getters return 50000 on every attempt.
     */
    @Override
    public final void retry(VolleyError error) throws VolleyError {
        throw error;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 0;
    }
}
