/*
 * Runs the onboarding activity's one-time injection step when the activity's context first becomes
 * available, using the activity's pending flag as the guard.
 */
package app.onboarding4;

import android.content.Context;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Runs the one-time injection of {@link MfuOnboardingActivity}. */
public final class MfuOnboardingCallback implements OnContextAvailableListener {

    @Override
    public final void onContextAvailable(Context context) {
        MfuOnboardingActivity activity = this.activity;
        // The flag is set before the component is fetched, so any later context callback skips the
        // step.
        if (!activity.pending) {
            activity.pending = true;
            ((OnboardingEntryPoint) activity.generatedComponent()).getClass();
        }
    }

    public final MfuOnboardingActivity activity;

    public MfuOnboardingCallback(MfuOnboardingActivity activity) {
        this.activity = activity;
    }
}
