package app.mandate;

/**
 * Retry policy that reports 50000 for both of its values and ignores retry calls.
 */
public final class FixedRetryPolicy implements v2.w_2 {

    /**
     * Both values stay fixed at 50000 however many attempts were made.
     */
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
