package app.goal;

/**
 * All three callbacks do nothing with their arguments.
 */
public final class NoOpSeekBarListener implements S1.j {

    @Override
    public final void a(int position, float offset) {
        // no-op
    }

    @Override
    public final void b(int position) {
        // no-op
    }

    @Override
    public final void c(int position) {
        // no-op
    }
}
