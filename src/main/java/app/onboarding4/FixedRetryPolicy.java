package app.onboarding4;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Retry policy that returns 50000 from both of its getters and does
 * nothing on retry.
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
        return 50000;
    }
}
