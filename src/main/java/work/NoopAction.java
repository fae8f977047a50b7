package work;

import java.util.concurrent.Executor;

/**
 * Executor that runs each task at once on the calling thread (used for listeners that only set a
 * flag).
 */
public final class NoopAction implements Executor {
    public static final NoopAction INSTANCE = new NoopAction();

    private NoopAction() {
    }

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
