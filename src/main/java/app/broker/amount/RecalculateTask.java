/*
 * UI-thread runnable that RecalculateTimerTask posts to the broker activity to recalculate the SIP
 * screen.
 */
package app.broker.amount;

public final class RecalculateTask implements Runnable {
    public final RecalculateTimerTask task;

    public RecalculateTask(RecalculateTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.screen.recalculate();
    }
}
