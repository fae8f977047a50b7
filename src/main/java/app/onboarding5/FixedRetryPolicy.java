package app.onboarding5;

import v2.w_2;
import v2.z;

/**
 * Both values are a fixed 50_000; e ignores errors, so repeated attempts see the same numbers.
 */
public final class FixedRetryPolicy implements w_2 {
    @Override 
    public int c() {
        return 50_000;
    }

    @Override 
    public void e(z error) {
    }

    @Override 
    public int f() {
        return 50_000;
    }
}
