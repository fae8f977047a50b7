/*
 * Volley retry policy with a 500000 ms (500 second) timeout whose retry rethrows every error, so a
 * failed request is never attempted again.
 */
package app.mandate;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class ExtendedRetryPolicy implements RetryPolicy {

    public ExtendedRetryPolicy() {
    }

    @Override
    public final int getCurrentTimeout() {
        return 500000;
    }

    @Override
    public final void retry(VolleyError error) throws VolleyError {
        throw error;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 500000;
    }
}
