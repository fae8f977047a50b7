/*
 * Re-enables the activity's tabLayout when run and does nothing else, so whoever posts it decides
 * when the tabs become usable again.
 */
package app.listeners;

import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity;

public class EnableButtonRunnable implements Runnable {
    public final BrokerNsePendingOnboardListActivity activity;

    public EnableButtonRunnable(BrokerNsePendingOnboardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.tabLayout.setEnabled(true);
    }
}
