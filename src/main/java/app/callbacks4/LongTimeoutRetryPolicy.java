package app.callbacks4;

/**
 * Retry policy with a 50000 ms timeout; f() also returns 50000.
 */
public final class LongTimeoutRetryPolicy implements v2.w_2 {

    @Override
    public final int c() {
        // The value is in milliseconds, so 50000 ms is 50 seconds.
        return 50000;
    }

    @Override
    public final int f() {
        return 50000;
    }

    @Override
    public final void e(v2.z volleyError) {
    }
}
