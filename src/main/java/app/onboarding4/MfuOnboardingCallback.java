package app.onboarding4;

import app.callbacks4.BaseActivity;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import app.lifecycle.LifecycleCallback;

/** Runs the one-time injection of {@link MfuOnboardingActivity}. */
public final class MfuOnboardingCallback implements LifecycleCallback {

    @Override
    public final void onDispatch(BaseActivity baseActivity) {
        MfuOnboardingActivity activity = this.activity;
        // The pending flag limits injection to the first dispatch. The cast throws if the
        // component is not an MfuOnboardingActivityInjector.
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
