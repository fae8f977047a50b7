package app.onboarding5;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both getters always return 50000 and e() changes nothing, so every attempt sees the same values.
 */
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
