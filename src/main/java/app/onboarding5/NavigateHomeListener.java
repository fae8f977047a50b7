/*
 * Dismisses the dialog and leaves onboarding. A user of type "broker" with an empty broker id goes
 * to BrokerActivity. Every other user, including a broker whose id is set, goes to ClientActivity.
 * The onboarding activity then finishes in both cases.
 */
package app.onboarding5;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

import app.util2.UserSession;

public final class NavigateHomeListener implements View.OnClickListener {
    public final OnBoardingActivity activity;
    public final AlertDialog dialog;

    public NavigateHomeListener(AlertDialog dialog, OnBoardingActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        OnBoardingActivity onBoardingActivity = this.activity;
        UserSession userSession = onBoardingActivity.userSession;
        if (userSession.getUserType().equals("broker")) {
            UserSession userSession2 = onBoardingActivity.userSession;
            // This compares with equals, so a broker id of "ABC" skips this branch and lands on
            // the client screen below.
            if (userSession2.getBrokerId().equals("")) {
                UserSession userSession3 = onBoardingActivity.userSession;
                userSession3.setBrokerId("");
                Intent intent = new Intent(onBoardingActivity, (Class<?>) BrokerActivity.class);
                // The broker and client intents use the same flag value.
                intent.setFlags(335642624);
                onBoardingActivity.startActivity(intent);
                onBoardingActivity.finish();
                return;
            }
        }
        Intent clientIntent = new Intent(onBoardingActivity.getApplicationContext(), (Class<?>) ClientActivity.class);
        clientIntent.setFlags(335642624);
        onBoardingActivity.startActivity(clientIntent);
        onBoardingActivity.finish();
    }
}
