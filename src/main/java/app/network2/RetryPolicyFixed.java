package app.network2;

import D8.c_2;

import v2.l_2;
import v2.w_2;
import v2.z;

public final class RetryPolicyFixed implements w_2 {
    public final c_2 retryCountSink;

    public RetryPolicyFixed(c_2 retryCountSink) {
        this.retryCountSink = retryCountSink;
    }

    @Override
    public final int f() {
        // Returns 2 where the reporter returns 50000; the other value and the reporting are the
        // same.
        return 2;
    }

    @Override
    public final int c() {
        return 50000;
    }

    @Override
    public final void e(z volleyError) {
        l_2 networkResponse = volleyError.d;
        if (networkResponse != null) {
            this.retryCountSink.j(networkResponse.a);
        }
    }
}
