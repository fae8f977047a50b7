/*
 * Timer task that moves the SIP screen's recalculation from the timer thread onto the UI thread of
 * whichever host activity is set.
 */
package app.broker.amount;

import android.app.Activity;

import java.util.TimerTask;

/* Runs the SIP screen's recalculation on the UI thread. */
public final class RecalculateTimerTask extends TimerTask {
    public final SipCalculatorFragment screen;

    public RecalculateTimerTask(SipCalculatorFragment screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        SipCalculatorFragment s = screen;
        Activity activity = s.brokerActivity;
        // The broker activity wins when present; both posted runnables make the same recalculate
        // call.
        if (activity != null) {
            activity.runOnUiThread(new RecalculateTask(this));
        } else {
            s.clientActivity.runOnUiThread(new RecalculateRunnable2(this));
        }
    }
}
