/*
 * Volley retry policy with a fixed 50-second timeout. Its retry method rethrows each error
 * unchanged, so the first failure goes straight to the error listener.
 */
package app.mandate;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class NseBankRetryPolicy implements RetryPolicy {
    public NseBankRetryPolicy() {
    }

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
