package app.mandate;

/**
 * Returns 50000 from both c and f and ignores errors.
 */
public final class LongRetryPolicy implements v2.w_2 {

    public LongRetryPolicy() {
    }

    @Override
    public final int c() {
        return 50000;
    }

    @Override
    public final void e(v2.z error) {
    }

    @Override
    public final int f() {
        return 50000;
    }
}
