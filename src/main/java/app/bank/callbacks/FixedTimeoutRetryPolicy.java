package app.bank.callbacks;

/**
 * c() and f() both return 50000; e() ignores every error it receives.
 */
public final class FixedTimeoutRetryPolicy implements v2.w_2 {
    @Override
    public final int c() {
        return 50000;
    }

    @Override
    public final void e(v2.z volleyError) {
    }

    @Override
    public final int f() {
        return 50000;
    }
}
