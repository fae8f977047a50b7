/*
 * Click listener that dispatches on kind. Kind 0 starts the video KYC flow on a
 * JointHoldersFragment's onboarding activity, but only after validateJoint2 passes. Any other kind
 * resets an Nse2FatchaActivity form: it refills the PAN input, shows the save button and hides the
 * cancel button. Each branch casts target unchecked, so the target must match the kind.
 */
package app.onboarding4;

import android.view.View;

import app.databinding.FormBindingBase;
import app.databinding.RegistrationFormBinding;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.client.activity.Nse2FatchaActivity;

import app.invalidation.UrlBuilder;

import app.util2.ApiUrls;

public final class NextClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NextClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                JointHoldersFragment jointHoldersFragment = (JointHoldersFragment) this.target;
                if (jointHoldersFragment.validateJoint2()) {
                    String str = jointHoldersFragment.useCanIdUrl ? UrlBuilder.build("https://", jointHoldersFragment.clientSession != null ? jointHoldersFragment.clientSession.getHost() : null, jointHoldersFragment.clientSession != null ? jointHoldersFragment.clientSession.getApiPath() : null, ApiUrls.canIdPath, "3?").append(jointHoldersFragment.clientId).toString() : UrlBuilder.build("https://", jointHoldersFragment.clientSession != null ? jointHoldersFragment.clientSession.getHost() : null, jointHoldersFragment.clientSession != null ? jointHoldersFragment.clientSession.getApiPath() : null, ApiUrls.defaultPath, "3?").append(jointHoldersFragment.clientId).toString();
                    MfuOnboardingActivity mfuOnboardingActivity = jointHoldersFragment.onboardingActivity;
                    // Passes the text of the PAN, city and pincode fields plus the activity's
                    // extraText. The pincode text fills both the fourth and fifth arguments, and
                    // the last argument is an empty string.
                    mfuOnboardingActivity.launchVideoKyc(String.valueOf(((RegistrationFormBinding) jointHoldersFragment.getBinding()).panEdit.getText()), String.valueOf(((RegistrationFormBinding) jointHoldersFragment.getBinding()).cityEdit.getText()), jointHoldersFragment.onboardingActivity.extraText, String.valueOf(((RegistrationFormBinding) jointHoldersFragment.getBinding()).pincodeEdit.getText()), String.valueOf(((RegistrationFormBinding) jointHoldersFragment.getBinding()).pincodeEdit.getText()), str, "");
                }
                return;
            }
            default: {
                Nse2FatchaActivity nse2FatchaActivity = (Nse2FatchaActivity) this.target;
                FormBindingBase formBindingBase = nse2FatchaActivity.binding;
                formBindingBase.panInput.setText(nse2FatchaActivity.pan);
                FormBindingBase formBindingBase2 = nse2FatchaActivity.binding;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so save is shown and cancel
                // removed from layout.
                formBindingBase2.saveButton.setVisibility(0);
                FormBindingBase formBindingBase3 = nse2FatchaActivity.binding;
                formBindingBase3.cancelButton.setVisibility(8);
                return;
            }
        }
    }
}
