package app.listeners;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Ref;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

/**
 * Handles "Skip Video KYC" click action.
 * Dismisses the active dialog, adds a "isSkipVideoKyc" flag
 * to step arguments, and navigates to onboarding step 1.
 */
public final class SkipVideoKycClickListener implements View.OnClickListener {

    /**
     * value must hold the showing Dialog when the button is clicked, or the cast in onClick
     * throws.
     */
    public final Ref.ObjectRef dialogHolder;
    public final BrokerNseOnBoardingActivity activity;

    public SkipVideoKycClickListener(Ref.ObjectRef dialogHolder, BrokerNseOnBoardingActivity broker) {
        this.dialogHolder = dialogHolder;
        this.activity = broker;
    }

    @Override
    public void onClick(View view) {
        int initialStep = BrokerNseOnBoardingActivity.initialStep;
        ((Dialog) dialogHolder.element).dismiss();
        // Stored as the string "true" in the shared stepArgs, so the flag stays set for any later
        // step that reads the same bundle.
        activity.stepArgs.putString("isSkipVideoKyc", "true");
        activity.navigateToStep(1, activity.stepArgs);

    }
}
