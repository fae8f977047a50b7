package app.listeners;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * The timeout reports a fixed 50000 and the retry count 0. retry() changes no state, so the values never
 * move between attempts.
 */
public final class FixedRetryPolicy implements RetryPolicy {
    @Override // com.android.volley.RetryPolicy
    public int getCurrentRetryCount() {
        return 0;
    }

    @Override // com.android.volley.RetryPolicy
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override // com.android.volley.RetryPolicy
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
