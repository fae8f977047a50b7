/*
 * Click handler that sends a tap to the broker profile activity's onBackPressed, so the view acts
 * like the system back key. The activity is supplied at construction.
 */
package app.onboarding;

import android.view.View;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;

public final class BrokerProfileBackListener implements View.OnClickListener {

    public final BrokerBse_ProfileBrokerActivity activity;

    public BrokerProfileBackListener(BrokerBse_ProfileBrokerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int unused = BrokerBse_ProfileBrokerActivity.STATE;
        activity.onBackPressed();
    }
}
