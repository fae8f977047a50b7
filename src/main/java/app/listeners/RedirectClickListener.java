/*
 * Closes a dialog and leaves onboarding for the broker or client home screen, depending on the
 * activity's brokerMode. Both paths start the target activity with the same flags and an empty
 * extras bundle, then finish the onboarding activity.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;

import app.util2.UserSession;

public final class RedirectClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final BrokerNseOnBoardingActivity activity;

    public RedirectClickListener(AlertDialog dialog, BrokerNseOnBoardingActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = this.activity;
        if (brokerNseOnBoardingActivity.brokerMode) {
            // Only broker mode replaces the session token with an empty string before leaving; a
            // null userSession throws before any navigation.
            UserSession userSession = brokerNseOnBoardingActivity.userSession;
            Intrinsics.checkNotNull(userSession);
            userSession.setToken("");
            Intent intent = new Intent(brokerNseOnBoardingActivity, BrokerActivity.class);
            intent.setFlags(335642624);
            intent.putExtras(new Bundle());
            brokerNseOnBoardingActivity.startActivity(intent);
            // finish runs after startActivity, so the onboarding activity closes only once the
            // next screen has been requested.
            brokerNseOnBoardingActivity.finish();
            return;
        }
        Intent intent = new Intent(brokerNseOnBoardingActivity, ClientActivity.class);
        intent.setFlags(335642624);
        intent.putExtras(new Bundle());
        brokerNseOnBoardingActivity.startActivity(intent);
        brokerNseOnBoardingActivity.finish();
    }
}
