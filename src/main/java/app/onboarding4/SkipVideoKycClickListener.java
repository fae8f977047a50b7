/*
 * Dismisses the prompt dialog, records in the activity's shared step arguments that video KYC is
 * skipped, and shows step 1 with those arguments.
 */
package app.onboarding4;

import android.app.Dialog;
import android.view.View;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import kotlin.jvm.internal.Ref;

public final class SkipVideoKycClickListener implements View.OnClickListener {
    public final Ref.ObjectRef dialogHolder;
    public final MfuOnboardingActivity activity;

    public SkipVideoKycClickListener(Ref.ObjectRef dialogHolder, MfuOnboardingActivity mfuOnboardingActivity) {
        this.dialogHolder = dialogHolder;
        this.activity = mfuOnboardingActivity;
    }

    @Override
    public final void onClick(View view) {
        int defaultStep = MfuOnboardingActivity.DEFAULT_STEP;
        ((Dialog) this.dialogHolder.element).dismiss();
        MfuOnboardingActivity mfuOnboardingActivity = this.activity;
        // The flag is stored as the string true, not as a boolean, and stays in stepArgs for any
        // later showStep call that reuses the same bundle.
        mfuOnboardingActivity.stepArgs.putString("isSkipVideoKyc", "true");
        mfuOnboardingActivity.showStep(1, mfuOnboardingActivity.stepArgs);
    }
}
