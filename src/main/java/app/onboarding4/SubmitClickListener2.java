/*
 * Click listener that dispatches on kind and casts its target to the type each case needs. Kind 0
 * starts video KYC on a JointHoldersFragment's onboarding activity, but only after validateJoint1
 * passes. Kind 1 calls onBackPressed on a BrokerTabFragment's broker activity, and kind 2 calls
 * onActionClick on an Nse2FatchaActivity. Any other kind dismisses a Dialog. The target is typed
 * as View.OnCreateContextMenuListener, which Fragment, Activity and Dialog all implement.
 */
package app.onboarding4;

import android.app.Dialog;
import android.view.View;

import app.broker.form.BrokerTabFragment;

import app.databinding.RegistrationFormBinding;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.client.activity.Nse2FatchaActivity;

import app.invalidation.UrlBuilder;

import app.util2.ApiUrls;

public final class SubmitClickListener2 implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    /**
     * Takes the target first and the kind second, the reverse order of the other kind-dispatching
     * listeners in this package.
     */
    public SubmitClickListener2(View.OnCreateContextMenuListener listener, int i) {
        this.kind = i;
        this.target = listener;
    }

    @Override
    public final void onClick(View view) {
        View.OnCreateContextMenuListener target = this.target;
        switch (this.kind) {
            case 0: {
                JointHoldersFragment jointHoldersFragment = (JointHoldersFragment) target;
                if (jointHoldersFragment.validateJoint1()) {
                    String str = jointHoldersFragment.useCanIdUrl ? UrlBuilder.build("https://", jointHoldersFragment.clientSession != null ? jointHoldersFragment.clientSession.getHost() : null, jointHoldersFragment.clientSession != null ? jointHoldersFragment.clientSession.getApiPath() : null, ApiUrls.canIdPath, "3?").append(jointHoldersFragment.clientId).toString() : UrlBuilder.build("https://", jointHoldersFragment.clientSession != null ? jointHoldersFragment.clientSession.getHost() : null, jointHoldersFragment.clientSession != null ? jointHoldersFragment.clientSession.getApiPath() : null, ApiUrls.defaultPath, "3?").append(jointHoldersFragment.clientId).toString();
                    MfuOnboardingActivity mfuOnboardingActivity = jointHoldersFragment.onboardingActivity;
                    // Passes the phone, address and state field text plus the activity's
                    // extraText. The state text fills both the fourth and fifth arguments, and the
                    // last argument is empty.
                    mfuOnboardingActivity.launchVideoKyc(String.valueOf(((RegistrationFormBinding) jointHoldersFragment.getBinding()).phoneEdit.getText()), String.valueOf(((RegistrationFormBinding) jointHoldersFragment.getBinding()).addressEdit.getText()), jointHoldersFragment.onboardingActivity.extraText, String.valueOf(((RegistrationFormBinding) jointHoldersFragment.getBinding()).stateEdit.getText()), String.valueOf(((RegistrationFormBinding) jointHoldersFragment.getBinding()).stateEdit.getText()), str, "");
                }
                return;
            }
            case 1: {
                BrokerTabFragment brokerTabFragment = (BrokerTabFragment) target;
                BrokerActivity brokerActivity = brokerTabFragment.brokerActivity;
                // With no broker activity the click does nothing.
                if (brokerActivity != null) {
                    brokerActivity.onBackPressed();
                }
                return;
            }
            case 2: {
                int i = Nse2FatchaActivity.DEFAULT_INDEX;
                ((Nse2FatchaActivity) target).onActionClick();
                return;
            }
            default:
                ((Dialog) target).dismiss();
                return;
        }
    }
}
