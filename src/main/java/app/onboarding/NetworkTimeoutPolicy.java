/*
 * Volley retry policy with a fixed timeout of 50,000 ms and no retries: retry rethrows the error
 * at once, so the first failure ends the request.
 */
package app.onboarding;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class NetworkTimeoutPolicy implements RetryPolicy {
    @Override
    public int getCurrentTimeout() { return 50000; }

    @Override
    public void retry(VolleyError error) throws VolleyError { throw error; }

    @Override
    public int getCurrentRetryCount() { return 0; }
}
