package app.listeners;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * The timeout reports a fixed 50000 and the retry count 0. retry() changes no state, so every attempt
 * sees the same values.
 */
public final class FixedRetryPolicyAlt implements RetryPolicy {
    @Override // com.android.volley.RetryPolicy
    public final int getCurrentRetryCount() {
        return 0;
    }

    @Override // com.android.volley.RetryPolicy
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override // com.android.volley.RetryPolicy
    public final void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
