/*
 * UI-thread runnable that refreshes the EquityOrderForm held by its FormRefreshTimerTask.
 */
package app.broker.amount;

public final class FinishTask implements Runnable {

    public final FormRefreshTimerTask task;

    public FinishTask(FormRefreshTimerTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.form.refresh();
    }
}
