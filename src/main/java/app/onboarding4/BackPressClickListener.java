/*
 * Forwards a click to the onboarding activity's onBackPressed, so the tapped view does the same as
 * the back action.
 */
package app.onboarding4;

import android.view.View;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

public final class BackPressClickListener implements View.OnClickListener {
    public final MfuOnboardingActivity activity;

    public BackPressClickListener(MfuOnboardingActivity mfuOnboardingActivity) {
        this.activity = mfuOnboardingActivity;
    }

    @Override
    public final void onClick(View view) {
        int defaultStep = MfuOnboardingActivity.DEFAULT_STEP;
        this.activity.onBackPressed();
    }
}
