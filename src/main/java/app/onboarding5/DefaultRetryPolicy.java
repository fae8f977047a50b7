/*
 * Volley retry policy with a 50-second timeout and no retries: retry rethrows the error, so the
 * first failure is final.
 */
package app.onboarding5;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class DefaultRetryPolicy implements RetryPolicy {
    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }

    @Override
    public int getCurrentRetryCount() {
        return 0;
    }
}
