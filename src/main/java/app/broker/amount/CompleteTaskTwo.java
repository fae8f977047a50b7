/*
 * UI-thread runnable that refreshes the FuturesOrderForm held by its ActivityRefreshTimerTask.
 */
package app.broker.amount;

public final class CompleteTaskTwo implements Runnable {

    public final ActivityRefreshTimerTask task;

    public CompleteTaskTwo(ActivityRefreshTimerTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.form.refresh();
    }
}
