/*
 * Timer callback that hands a FuturesOrderForm refresh to the UI thread, via SearchClearTask kind
 * 0 on brokerActivity when set, else CompleteTaskTwo on fallbackActivity.
 */
package app.broker.amount;

import java.util.TimerTask;

public final class ActivityRefreshTimerTask extends TimerTask {

    public final FuturesOrderForm form;

    public ActivityRefreshTimerTask(FuturesOrderForm form) {
        this.form = form;
    }

    @Override
    public final void run() {
        if (this.form.brokerActivity != null) {
            this.form.brokerActivity.runOnUiThread(new SearchClearTask(0, this));
        } else {
            this.form.fallbackActivity.runOnUiThread(new CompleteTaskTwo(this));
        }
    }
}
