/*
 * Sends the user from NSE onboarding to a home screen chosen by user type. If
 * FragmentTextUtils.matchesUserField matches "broker" for the session, the session value is
 * cleared and BrokerActivity opens. Otherwise ClientActivity opens. Either way the onboarding
 * activity finishes right after starting the next screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.broker.amount.FragmentTextUtils;
import app.util2.UserSession;
import kotlin.jvm.internal.Intrinsics;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;

public final class BrokerNavigationClickListener implements View.OnClickListener {
    public final BrokerNseOnBoardingActivity activity;

    public BrokerNavigationClickListener(BrokerNseOnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = this.activity;
        if (FragmentTextUtils.matchesUserField("broker", brokerNseOnBoardingActivity.userSession)) {
            UserSession userSession = brokerNseOnBoardingActivity.userSession;
            Intrinsics.checkNotNull(userSession);
            // Only the broker path clears the session value. The client path leaves it as it was.
            userSession.setSessionValue("");
            Intent intent = new Intent(brokerNseOnBoardingActivity.getApplicationContext(), BrokerActivity.class);
            // The new screen starts a fresh task, so Back cannot return to onboarding.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            brokerNseOnBoardingActivity.startActivity(intent);
            // finish comes after startActivity, so the next screen is already launching when this
            // one closes.
            brokerNseOnBoardingActivity.finish();
            return;
        }
        Intent intent2 = new Intent(brokerNseOnBoardingActivity.getApplicationContext(), ClientActivity.class);
        // The client screen gets the same task-clearing flags as the broker path.
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        brokerNseOnBoardingActivity.startActivity(intent2);
        brokerNseOnBoardingActivity.finish();
    }
}
