/*
 * UI-thread runnable that refreshes the LotOrderForm held by its DelayedRefreshTask.
 */
package app.broker.amount;

public final class RefreshTask implements Runnable {

    public final DelayedRefreshTask task;

    public RefreshTask(DelayedRefreshTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.target.refresh();
    }
}
