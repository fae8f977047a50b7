/*
 * Volley retry policy with a 50-second timeout. Every error is rethrown from retry, so failed
 * requests are not attempted again.
 */
package app.mandate;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class StandardRetryPolicy implements RetryPolicy {
    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError error) throws VolleyError {
        throw error;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
