package app.listeners;

// Both int values of the policy are fixed at 50000; retries change nothing.
public final class FixedTimeoutRetryPolicy implements v2.w_2 {
    @Override
    public final int c() {
        return 50000;
    }

    @Override
    public final int f() {
        return 50000;
    }

    /**
     * Retry notifications are ignored, so neither value ever changes.
     */
    @Override
    public final void e(v2.z volleyError) {
    }
}
