/*
 * Forwards a tap on a view to the pending onboarding list activity's onBackPressed, so the view
 * acts like the system back action.
 */
package app.onboarding4;

import android.view.View;

import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity;

public final class BackClickListener implements View.OnClickListener {

    public final BrokerMfuPendingOnboardListActivity activity;

    public BackClickListener(BrokerMfuPendingOnboardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
