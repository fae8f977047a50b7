/*
 * UI-thread runnable that RecalculateTimerTask posts to the client activity to recalculate the SIP
 * screen.
 */
package app.broker.amount;

public final class RecalculateRunnable2 implements Runnable {
    public final RecalculateTimerTask task;

    public RecalculateRunnable2(RecalculateTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.screen.recalculate();
    }
}
