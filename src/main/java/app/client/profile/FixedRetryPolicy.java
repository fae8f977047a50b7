/*
 * Volley retry policy with a fixed 50000 ms timeout that never retries: retry rethrows the error
 * at once, so the first failure goes straight to the error listener.
 */
package app.client.profile;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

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
