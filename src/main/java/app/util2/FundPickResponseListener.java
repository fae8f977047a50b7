package app.util2;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * The retry policy of the MFU mandate form's submit: 50 seconds an attempt, like the mandate screens' other policies.
 */
public final class FundPickResponseListener implements RetryPolicy {
    @Override // com.android.volley.RetryPolicy
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override // com.android.volley.RetryPolicy
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override // com.android.volley.RetryPolicy
    public final void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }
}
