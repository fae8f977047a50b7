package app.callbacks4;

/**
 * Error listener that ignores all errors.
 */
public final class NoOpErrorListener implements v2.t_2 {
    /**
     * Request failures are dropped; nothing is shown or logged.
     */
    @Override
    public final void g(v2.z volleyError) {
    }
}
