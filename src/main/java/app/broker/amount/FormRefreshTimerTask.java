/*
 * Timer callback that posts an EquityOrderForm refresh to the UI thread, via DispatchTask kind 0
 * on brokerActivity when set, else FinishTask on fallbackActivity.
 */
package app.broker.amount;

import java.util.TimerTask;

public final class FormRefreshTimerTask extends TimerTask {

    public final EquityOrderForm form;

    public FormRefreshTimerTask(EquityOrderForm form) {
        this.form = form;
    }

    @Override
    public final void run() {
        if (this.form.brokerActivity != null) {
            this.form.brokerActivity.runOnUiThread(new DispatchTask(this, 0));
        } else {
            this.form.fallbackActivity.runOnUiThread(new FinishTask(this));
        }
    }
}
