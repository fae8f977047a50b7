/*
 * Volley retry policy with a fixed 50,000 ms timeout and no retries: retry rethrows the error it
 * receives, so the first timeout or failure ends the request.
 */
package app.listeners;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class FixedTimeoutPolicy implements RetryPolicy {
    @Override // com.android.volley.RetryPolicy
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override // com.android.volley.RetryPolicy
    public final void retry(VolleyError error) throws VolleyError {
        throw error;
    }

    @Override // com.android.volley.RetryPolicy
    public final int getCurrentRetryCount() {
        return 0;
    }
}
