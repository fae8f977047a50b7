package app.executors;

/**
 * A {@code Runnable} that forwards {@code run} and {@code toString} to its delegate.
 */
public final class ForwardingRunnable implements Runnable {

    /**
     * Never null-checked, so a null delegate fails on the first run or toString call.
     */
    public final Runnable delegate;

    public ForwardingRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        delegate.run();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
