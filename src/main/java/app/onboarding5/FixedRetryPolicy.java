/*
 * Volley retry policy with a fixed 50,000 ms timeout that never retries, because retry rethrows
 * the error and so ends the request at its first failure.
 */
package app.onboarding5;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class FixedRetryPolicy implements RetryPolicy {
    @Override 
    public int getCurrentTimeout() {
        return 50_000;
    }

    @Override 
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }

    @Override 
    public int getCurrentRetryCount() {
        return 50_000;
    }
}
