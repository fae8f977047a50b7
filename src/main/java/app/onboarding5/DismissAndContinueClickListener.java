/*
 * Click handler that dismisses the dialog held in a Kotlin ObjectRef and resumes onboarding at the
 * step saved in the user session, with isSkipVideoKyc set to true in the shared bundle.
 */
package app.onboarding5;

import android.app.Dialog;
import android.view.View;

import app.util2.UserSession;

import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Ref;

public final class DismissAndContinueClickListener implements View.OnClickListener {
    public final Ref.ObjectRef dialogHolder;
    public final OnBoardingActivity activity;

    public DismissAndContinueClickListener(Ref.ObjectRef dialogHolder, OnBoardingActivity onBoardingActivity) {
        this.dialogHolder = dialogHolder;
        this.activity = onBoardingActivity;
    }

    @Override
    public final void onClick(View view) {
        int unused = OnBoardingActivity.DEFAULT_STEP;
        ((Dialog) this.dialogHolder.element).dismiss();
        OnBoardingActivity onBoardingActivity = this.activity;
        UserSession userSession = onBoardingActivity.userSession;
        // With no session the dialog still closes, but no navigation happens.
        if (userSession != null) {
            int step = userSession.getOnboardingStep();
            // The flag is written into the activity's bundle before navigateToStep is given that
            // bundle.
            onBoardingActivity.getBundle().putString("isSkipVideoKyc", "true");
            onBoardingActivity.navigateToStep(step, onBoardingActivity.getBundle());
        }
    }
}
