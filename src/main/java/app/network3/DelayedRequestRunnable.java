/*
 * Wraps the insert of one captured ApiLogEntry into the SwitchFundFragment's api log DAO as a
 * Runnable, so the insert can be posted or executed somewhere other than the calling code.
 */
package app.network3;

import apilog.ApiLogEntry;

public final class DelayedRequestRunnable implements Runnable {
    public final SwitchFundFragment fragment;
    public final ApiLogEntry request;

    public DelayedRequestRunnable(SwitchFundFragment switchFundFragment, ApiLogEntry apiLogEntry) {
        this.fragment = switchFundFragment;
        this.request = apiLogEntry;
    }

    @Override
    public final void run() {
        this.fragment.appDatabase.apiLogDao().insert(this.request);
    }
}
