/*
 * Runnable that opens DebugActivity from the dashboard. It builds the intent with the fragment's
 * brokerActivity as context and starts it through the fragment.
 */
package app.callbacks;

import android.content.Intent;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.common.debugmode.DebugActivity;

public final class DebugLaunchRunnable implements Runnable {

    public final DashboardFragment fragment;

    public DebugLaunchRunnable(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DashboardFragment dashboardFragment = this.fragment;
        // brokerActivity is read when run() executes, not at construction, so the intent uses
        // whatever the fragment holds at that moment.
        BrokerActivity brokerActivity = dashboardFragment.brokerActivity;
        Intent intent = new Intent(brokerActivity, (Class<?>) DebugActivity.class);
        dashboardFragment.startActivity(intent);
    }
}
