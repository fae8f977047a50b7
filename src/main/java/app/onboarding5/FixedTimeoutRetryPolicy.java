package app.onboarding5;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * The timeout is always 50000 and the retry count 0; retry rethrows, so no retry ever happens.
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
        return 0;
    }
}
