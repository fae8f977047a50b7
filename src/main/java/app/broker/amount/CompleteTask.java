/*
 * UI-thread runnable that refreshes the OptionOrderForm held by its RefreshTimerTask.
 */
package app.broker.amount;

public final class CompleteTask implements Runnable {

    public final RefreshTimerTask task;

    public CompleteTask(RefreshTimerTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.form.refresh();
    }
}
