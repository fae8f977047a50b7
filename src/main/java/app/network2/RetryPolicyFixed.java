/*
 * Retry policy for uploads with a 50-second timeout. retry reports the status and then rethrows,
 * so Volley never retries.
 */
package app.network2;

import kotlin.jvm.functions.Function1;

import com.android.volley.NetworkResponse;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class RetryPolicyFixed implements RetryPolicy {
    public final Function1 retryCountSink;

    public RetryPolicyFixed(Function1 retryCountSink) {
        this.retryCountSink = retryCountSink;
    }

    @Override
    public final int getCurrentRetryCount() {
        // The count is fixed at 2, because retry never updates it.
        return 2;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        NetworkResponse networkResponse = volleyError.networkResponse;
        // A failure with no response, such as a timeout, sends nothing to the sink before
        // rethrowing.
        if (networkResponse != null) {
            this.retryCountSink.invoke(networkResponse.statusCode);
        }
        throw volleyError;
    }
}
