package app.onboarding4;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both c and f return 50000; retry changes no state, so every call sees the same values.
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
