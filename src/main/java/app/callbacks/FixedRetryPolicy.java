package app.callbacks;

/**
 * Both getters return 50000 for every request, and e() ignores each error.
 */
public final class FixedRetryPolicy implements v2.w_2 {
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
