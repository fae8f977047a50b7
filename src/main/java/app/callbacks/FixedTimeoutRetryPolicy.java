package app.callbacks;

/** Retry policy that reports 50000 for both of its values and ignores retries. */
public final class FixedTimeoutRetryPolicy implements v2.w_2 {

    @Override
    public final int c() {
        return 50000;
    }

    /**
     * Empty body: every error passed in is ignored and no state changes.
     */
    @Override
    public final void e(v2.z error) {

    }

    @Override
    public final int f() {
        return 50000;
    }
}
