package app.mandate;

public final class QuietRetryPolicy implements v2.w_2 {

    public QuietRetryPolicy() {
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
