/*
 * Retry policy for JSON posts with a 50-second timeout. retry reports the failed response's status
 * code to the sink and then rethrows, so Volley never retries.
 */
package app.network2;

import kotlin.jvm.functions.Function1;

import com.android.volley.NetworkResponse;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class RetryPolicyReporter implements RetryPolicy {
    public final Function1 retryCountSink;

    public RetryPolicyReporter(Function1 retryCountSink) {
        this.retryCountSink = retryCountSink;
    }

    @Override
    public final int getCurrentRetryCount() {
        // The value is fixed, because retry always throws and never increments it.
        return 50000;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        NetworkResponse networkResponse = volleyError.networkResponse;
        if (networkResponse != null) {
            // A 401 response sends 401 to the sink before Volley delivers the error to
            // JsonErrorListener.
            this.retryCountSink.invoke(networkResponse.statusCode);
        }
        throw volleyError;
    }
}
