/*
 * A Volley retry policy allowing a single attempt with a 50,000 ms timeout. retry rethrows at
 * once, so the count stays 0.
 */
package app.onboarding;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class ProfileRetryPolicy implements RetryPolicy {
    @Override
    public final int getCurrentRetryCount() {
        return 0;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }

}
