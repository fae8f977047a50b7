package app.callbacks;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both getters return 50000 for every request, and retry() ignores each error.
 */
public final class FixedRetryPolicy implements RetryPolicy {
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
