/*
 * Handles the confirm button of the NSE onboarding dialog by dismissing it and leaving the
 * onboarding activity for the broker or client home screen. The target is picked in order from the
 * activity's brokerMode flag, the session user type and whether the session already holds an NSE
 * ID. Only the two BrokerActivity routes clear the pending onboarding JSON, and all routes but the
 * last pass nseId as the "nseid" extra.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;

import app.util2.UserSession;

import org.json.JSONObject;

public final class BrokerDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final BrokerNseOnBoardingActivity activity;
    public final String nseId;

    public BrokerDialogClickListener(AlertDialog dialog2, BrokerNseOnBoardingActivity nseActivity, String nseId2, JSONObject profile) {
        this.dialog = dialog2;
        this.activity = nseActivity;
        this.nseId = nseId2;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        BrokerNseOnBoardingActivity activity2 = activity;
        if (activity2.brokerMode) {
            UserSession userSession = activity2.userSession;
            userSession.setPendingJson("");
            Intent intent = new Intent(activity2, BrokerActivity.class);
            // 67108864 | 268435456 is FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_NEW_TASK, so an
            // existing instance of the target is brought forward and the screens above it in its
            // task are cleared.
            intent.setFlags(67108864 | 268435456);
            Bundle bundle = new Bundle();
            bundle.putString("nseid", nseId);
            intent.putExtras(bundle);
            activity2.startActivity(intent);
            activity2.finish();
            return;
        }
        UserSession userSession2 = activity2.userSession;
        if (!userSession2.getUserType().equals("broker")) {
            Intent intent = new Intent(activity2, ClientActivity.class);
            intent.setFlags(67108864 | 268435456);
            Bundle bundle = new Bundle();
            bundle.putString("nseid", nseId);
            intent.putExtras(bundle);
            activity2.startActivity(intent);
            activity2.finish();
            return;
        }
        UserSession userSession3 = activity2.userSession;
        // A broker whose session already has an NSE ID goes to ClientActivity; only a broker with
        // an empty session NSE ID falls through to BrokerActivity below, and that route sends no
        // nseid extra.
        if (!userSession3.getNseId().equals("")) {
            Intent intent = new Intent(activity2, ClientActivity.class);
            intent.setFlags(67108864 | 268435456);
            Bundle bundle = new Bundle();
            bundle.putString("nseid", nseId);
            intent.putExtras(bundle);
            activity2.startActivity(intent);
            activity2.finish();
            return;
        }
        UserSession userSession4 = activity2.userSession;
        userSession4.setPendingJson("");
        Intent intent = new Intent(activity2, BrokerActivity.class);
        intent.setFlags(67108864 | 268435456);
        activity2.startActivity(intent);
        activity2.finish();
    }
}
