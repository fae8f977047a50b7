package work;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Cancellation listener of a future built from a completer: it raises the shared flag, so the
 * task that has not started yet skips its work.
 */
public final class CancelAction implements Runnable {
    public final AtomicBoolean cancelled;

    public CancelAction(AtomicBoolean cancelled) {
        this.cancelled = cancelled;
    }

    @Override
    public final void run() {
        cancelled.set(true);
    }
}
