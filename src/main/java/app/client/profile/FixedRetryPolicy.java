package app.client.profile;

import network.RetryPolicy;
import network.VolleyError;

/**
 * c() and f() both return 50000; retry ignores every error.
 */
public final class FixedRetryPolicy implements RetryPolicy {
    @Override
    public final int c() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) {
    }

    @Override
    public final int f() {
        return 50000;
    }
}
