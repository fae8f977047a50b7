/*
 * UI-thread runnable that LoanRecalcTimerTask posts to the client activity to recalculate the loan
 * screen.
 */
package app.broker.amount;

public final class RecalculateRunnable implements Runnable {
    public final LoanRecalcTimerTask task;

    public RecalculateRunnable(LoanRecalcTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.screen.recalculate();
    }
}
