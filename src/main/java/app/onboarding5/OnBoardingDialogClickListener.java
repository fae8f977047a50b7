/*
 * Click handler that copies bseid and appid from a JSON object into the onboarding bundle as iinid
 * and appid. It sets the onboarding step to 4 on the activity and in the session, navigates to the
 * session's step, and closes both the sheet and the dialog.
 */
package app.onboarding5;

import android.app.Dialog;
import android.view.View;

import app.ui.callbacks.AlertDialog2;

import lorvabex.common.onboarding.OnBoardingActivity;

import org.json.JSONObject;

public final class OnBoardingDialogClickListener implements View.OnClickListener {
    public final OnBoardingActivity activity;
    public final JSONObject info;
    public final AlertDialog2 sheet;
    public final Dialog dialog;

    public OnBoardingDialogClickListener(OnBoardingActivity onBoardingActivity, JSONObject info, AlertDialog2 sheet, Dialog dialog) {
        this.activity = onBoardingActivity;
        this.info = info;
        this.sheet = sheet;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int unused = OnBoardingActivity.DEFAULT_STEP;
        // With a null info object both bundle entries are set to null rather than left unchanged.
        this.activity.getBundle().putString("iinid", this.info != null ? this.info.optString("bseid") : null);
        this.activity.getBundle().putString("appid", this.info != null ? this.info.optString("appid") : null);
        OnBoardingActivity onBoardingActivity = this.activity;
        onBoardingActivity.currentStep = 4;
        if (onBoardingActivity.userSession != null) {
            this.activity.userSession.setOnboardingStep(4);
        }
        // Without a session the activity's step is still 4 but no navigation happens; the sheet
        // and dialog close either way.
        if (this.activity.userSession != null) {
            this.activity.navigateToStep(this.activity.userSession.getOnboardingStep(), this.activity.getBundle());
        }
        this.sheet.dismiss();
        this.dialog.dismiss();
    }
}
