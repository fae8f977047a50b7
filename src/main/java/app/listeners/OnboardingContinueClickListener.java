/*
 * Handles the continue button of the NSE onboarding screen: when opened from the broker menu it
 * only closes, otherwise it leaves for BrokerActivity or ClientActivity with clear-top and
 * new-task flags.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;

import app.util2.UserSession;

public final class OnboardingContinueClickListener implements View.OnClickListener {
    public final BrokerNseOnBoardingActivity activity;

    public OnboardingContinueClickListener(BrokerNseOnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BrokerNseOnBoardingActivity activity = this.activity;
        if (this.activity.fromBrokerMenu) {
            activity.finish();
            return;
        }
        UserSession userSession = activity.userSession;
        // Only a broker whose session has an empty NSE ID goes to BrokerActivity, with the pending
        // onboarding JSON cleared; every other user, including a broker with an NSE ID, falls
        // through to ClientActivity.
        if (userSession.getUserType().equals("broker")) {
            UserSession userSession2 = activity.userSession;
            if (userSession2.getNseId().equals("")) {
                UserSession userSession3 = activity.userSession;
                userSession3.setPendingJson("");
                Intent intent = new Intent(activity, BrokerActivity.class);
                intent.setFlags(67108864 | 268435456);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
        }
        Intent intent2 = new Intent(activity.getApplicationContext(), ClientActivity.class);
        intent2.setFlags(67108864 | 268435456);
        activity.startActivity(intent2);
        activity.finish();
    }
}
