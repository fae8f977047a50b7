package app.onboarding5;

import v2.w_2;
import v2.z;

/**
 * Both getters always return 50000 and e() changes nothing, so every attempt sees the same values.
 */
public final class FixedTimeoutRetryPolicy implements w_2 {
    @Override
    public final int c() {
        return 50000;
    }

    @Override
    public final void e(z volleyError) {
    }

    @Override
    public final int f() {
        return 50000;
    }
}
