package app.network2;

import D8.c_2;

import v2.l_2;
import v2.w_2;
import v2.z;

public final class RetryPolicyReporter implements w_2 {
    public final c_2 retryCountSink;

    public RetryPolicyReporter(c_2 retryCountSink) {
        this.retryCountSink = retryCountSink;
    }

    @Override
    public final int f() {
        // Both values are 50000 here; the fixed policy returns 2 from f instead.
        return 50000;
    }

    @Override
    public final int c() {
        return 50000;
    }

    @Override
    public final void e(z volleyError) {
        // Only failures that carry a network response report its a field.
        l_2 networkResponse = volleyError.d;
        if (networkResponse != null) {
            this.retryCountSink.j(networkResponse.a);
        }
    }
}
