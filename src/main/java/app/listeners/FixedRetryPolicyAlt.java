package app.listeners;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Timeout and retry count both report a fixed 50000. retry() changes no state, so every attempt
 * sees the same values.
 */
public final class FixedRetryPolicyAlt implements RetryPolicy {
    @Override // com.android.volley.RetryPolicy
    public final int getCurrentRetryCount() {
        return 50000;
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
