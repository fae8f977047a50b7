/*
 * Handles choosing a profile in the NSE onboarding dialog. From the broker menu it stores the
 * profile as the pending onboarding JSON, blanks the four saved onboarding fields in
 * AppApplication and opens IncompleteProfileNse2BseMfuActivity with that profile. Otherwise it
 * opens NseProfileActivity to show profiles on the onboarding transaction route. Either way the
 * dialog is dismissed first and the onboarding activity finishes.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import lorvabex.activity.AppApplication;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.onboarding.IncompleteProfileNse2BseMfuActivity;

import app.util2.UserSession;

import org.json.JSONObject;

public final class ProfileChoiceClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final BrokerNseOnBoardingActivity activity;
    public final JSONObject profile;

    public ProfileChoiceClickListener(AlertDialog dialog2, BrokerNseOnBoardingActivity nseActivity, JSONObject profile2) {
        this.dialog = dialog2;
        this.activity = nseActivity;
        this.profile = profile2;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        BrokerNseOnBoardingActivity activity2 = activity;
        if (activity2.fromBrokerMenu) {
            UserSession userSession = activity2.userSession;
            userSession.setPendingJson(profile.toString());
            AppApplication.savedOnboardingData = "";
            AppApplication.savedOnboardingStep = "";
            AppApplication.savedOnboardingLevel = "";
            AppApplication.savedOnboardingSource = "";

            // Unlike the NseProfileActivity route, this launch sets no flags, so the new screen is
            // pushed onto the current task before the onboarding activity finishes.
            Intent intent = new Intent(activity2, IncompleteProfileNse2BseMfuActivity.class);
            UserSession userSession2 = activity2.userSession;
            intent.putExtra("domain_name", userSession2 != null ? userSession2.getDomainName() : null);
            intent.putExtra("result", profile.toString());
            activity2.startActivity(intent);
            activity2.finish();
        } else {
            Intent intent3 = new Intent(activity2, NseProfileActivity.class);
            intent3.setFlags(67108864 | 268435456);
            Bundle bundle = new Bundle();
            bundle.putString("type", "showProfile");
            bundle.putString("transactionRoute", "onboarding");
            intent3.putExtras(bundle);
            activity2.startActivity(intent3);
            activity2.finish();
        }
    }
}
