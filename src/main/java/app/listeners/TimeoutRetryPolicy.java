package app.listeners;

/**
 * c() and f() both return a fixed 50000, and e() changes nothing.
 */
public final class TimeoutRetryPolicy implements v2.w_2 {

    @Override
    public final void e(v2.z error) {

    }

    @Override
    public final int c() {
        return 50000;
    }

    @Override
    public final int f() {
        return 50000;
    }


}
