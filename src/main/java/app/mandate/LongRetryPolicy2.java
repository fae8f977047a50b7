/*
 * Volley retry policy with a 500-second timeout. retry rethrows every error, so no failed attempt
 * is repeated whatever count is reported.
 */
package app.mandate;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class LongRetryPolicy2 implements RetryPolicy {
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
