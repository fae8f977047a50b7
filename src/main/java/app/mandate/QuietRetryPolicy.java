package app.mandate;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Volley retry policy with a 50000 ms timeout whose retry rethrows each error at once, so the
 * large retry count it reports never brings a second attempt.
 */
public final class QuietRetryPolicy implements RetryPolicy {

    public QuietRetryPolicy() {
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
