package app.mandate;

/**
 * Returns 500000 from both c and f, ten times LongRetryPolicy, and ignores errors.
 */
public final class ExtendedRetryPolicy implements v2.w_2 {

    public ExtendedRetryPolicy() {
    }

    @Override
    public final int c() {
        return 500000;
    }

    @Override
    public final void e(v2.z error) {
    }

    @Override
    public final int f() {
        return 500000;
    }
}
