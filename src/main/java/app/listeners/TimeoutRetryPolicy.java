package app.listeners;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * The timeout is a fixed 50000, the retry count is always 0, and retry() changes nothing.
 */
public final class TimeoutRetryPolicy implements RetryPolicy {

    @Override
    public final void retry(VolleyError error) throws VolleyError {

        throw error;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 0;
    }


}
