/*
 * Timer callback that posts an OptionOrderForm refresh to the UI thread, via DismissTask kind 0 on
 * brokerActivity when set, else CompleteTask on fallbackActivity.
 */
package app.broker.amount;

import java.util.TimerTask;

public final class RefreshTimerTask extends TimerTask {

    public final OptionOrderForm form;

    public RefreshTimerTask(OptionOrderForm form) {
        this.form = form;
    }

    @Override
    public final void run() {
        if (this.form.brokerActivity != null) {
            this.form.brokerActivity.runOnUiThread(new DismissTask(0, this));
        } else {
            this.form.fallbackActivity.runOnUiThread(new CompleteTask(this));
        }
    }
}
