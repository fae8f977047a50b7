/*
 * Timer task that hops from the timer thread to the UI thread before asking the loan screen to
 * recalculate.
 */
package app.broker.amount;

import android.app.Activity;

import java.util.TimerTask;

/* Runs the loan screen's recalculation on the UI thread. */
public final class LoanRecalcTimerTask extends TimerTask {

    public final LoanCalcScreen screen;

    public LoanRecalcTimerTask(LoanCalcScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        LoanCalcScreen s = screen;
        Activity activity = s.brokerActivity;
        // Both branches end in screen.recalculate(); the broker path goes through kind 0 of
        // DelayedClickOrRecalculate.
        if (activity != null) {
            activity.runOnUiThread(new DelayedClickOrRecalculate(0, this));
        } else {
            s.clientActivity.runOnUiThread(new RecalculateRunnable(this));
        }
    }
}
