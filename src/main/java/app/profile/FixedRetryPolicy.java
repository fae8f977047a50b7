/*
 * Volley retry policy with a 50,000 ms timeout per attempt and no retries: retry rethrows the
 * error it is given, so the first failure ends the request.
 */
package app.profile;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class FixedRetryPolicy implements RetryPolicy {
    @Override // com.android.volley.RetryPolicy
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override // com.android.volley.RetryPolicy
    public final void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }

    @Override // com.android.volley.RetryPolicy
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
