/*
 * Timer callback that schedules a LotOrderForm refresh on the UI thread, using ScreenRefreshTask
 * on activity when set and RefreshTask on fallbackActivity otherwise.
 */
package app.broker.amount;

import java.util.TimerTask;

public final class DelayedRefreshTask extends TimerTask {

    public final LotOrderForm target;

    public DelayedRefreshTask(LotOrderForm target) {
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.target.activity != null) {
            this.target.activity.runOnUiThread(new ScreenRefreshTask(this));
        } else {
            this.target.fallbackActivity.runOnUiThread(new RefreshTask(this));
        }
    }
}
