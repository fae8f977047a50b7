package app.callbacks;

/**
 * Errors given to this listener are dropped, with no message and no change to progress.
 */
public final class NoOpErrorListener implements v2.t_2 {
    @Override
    public final void g(v2.z volleyError) {
    }
}
