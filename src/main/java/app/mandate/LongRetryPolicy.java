/*
 * Volley retry policy with a 50000 ms (50 second) timeout. retry rethrows each error, so no
 * request is sent a second time.
 */
package app.mandate;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class LongRetryPolicy implements RetryPolicy {

    public LongRetryPolicy() {
    }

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
