package app.callbacks;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/** Retry policy that reports 50000 for both of its values and ignores retries. */
public final class FixedTimeoutRetryPolicy implements RetryPolicy {

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    /**
     * Empty body: every error passed in is ignored and no state changes.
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
