package app.onboarding4;

/**
 * Retry policy that returns 50000 from both of its getters and does
 * nothing on retry.
 */
public final class FixedRetryPolicy implements v2.w_2 {
    @Override
    public final int c() {
        return 50000;
    }

    /**
     * e ignores the error, so both getters return 50000 on every attempt.
     */
    @Override
    public final void e(v2.z error) {
    }

    @Override
    public final int f() {
        return 50000;
    }
}
