package app.callbacks4;

/**
 * Retry policy with a 50000 ms timeout; f() returns 1.
 */
public final class LongTimeoutSingleRetryPolicy implements v2.w_2 {

    @Override
    public final int c() {
        return 50000;
    }

    @Override
    public final int f() {
        return 1;
    }

    @Override
    public final void e(v2.z volleyError) {
    }
}
