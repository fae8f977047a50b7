/*
 * Runnable that either refreshes an EquityOrderForm (kind 0) or runs any wrapped task after
 * resetting the thread priority.
 */
package app.broker.amount;

public final class DispatchTask implements Runnable {

    public final int kind;
    public final Runnable task;

    public DispatchTask(Runnable task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 requires task to be a FormRefreshTimerTask, else ClassCastException.
            case 0:
                ((FormRefreshTimerTask) this.task).form.refresh();
                break;
            default:
                // Run the wrapped task at default thread priority.
                android.os.Process.setThreadPriority(0);
                this.task.run();
                break;
        }

    }
}
