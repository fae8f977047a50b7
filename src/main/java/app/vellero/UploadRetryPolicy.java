/*
 * Volley retry policy for the cheque upload with a fixed 50,000 ms timeout. Its retry step
 * rethrows the error at once, so a failed upload is never resent.
 */
package app.vellero;

import com.android.volley.VolleyError;

public final class UploadRetryPolicy implements com.android.volley.RetryPolicy {

    public UploadRetryPolicy() {
    }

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
