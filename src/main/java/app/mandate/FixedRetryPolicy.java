package app.mandate;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Retry policy that reports 50000 for both of its values and ignores retry calls.
 */
public final class FixedRetryPolicy implements RetryPolicy {

    /**
     * Both values stay fixed at 50000 however many attempts were made.
     */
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
