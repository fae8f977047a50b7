/*
 * The mode chosen at construction fixes the cast applied to target. Mode 0 expects a
 * NomineeFragment and asks its listener activity to show step index 1 with an actionType of
 * editStep2. Every other mode expects an OtpVerificationFragment: it replaces the fragment's
 * countdownTimer with a new OtpResendTimer built from countdownMillis and tickMillis. It then
 * launches ResendOtpCoroutine in the view's lifecycle scope.
 */
package app.onboarding4;

import android.os.Bundle;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click handler for two screens: mode 0 opens step 2 of the MFU onboarding
 * for editing, any other mode starts a new countdown timer on the
 * OtpVerificationFragment and launches its resend coroutine.
 */
public final class OnboardingClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final app.util2.BaseFragment2 target;

    public OnboardingClickListener(app.util2.BaseFragment2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (mode) {
            case 0:
                app.util2.BaseFragment2 fragment = target;
                Bundle args = app.help.ExtrasUtils.createBundle("actionType", "editStep2");
                lorvabex.broker.mfuOnboarding.MfuOnboardingActivity activity = ((app.onboarding4.NomineeFragment) fragment).listener;
                // With no listener attached, the click does nothing.
                if (activity != null) {
                    activity.showStep(1, args);
                }

                return;
            default:
                app.broker.form.OtpVerificationFragment fragment2 = (app.broker.form.OtpVerificationFragment) target;
                app.broker.form.OtpResendTimer timer = new app.broker.form.OtpResendTimer(fragment2, fragment2.countdownMillis, fragment2.tickMillis);
                // The new timer is stored on the fragment before start, replacing whatever
                // reference that field held before.
                fragment2.countdownTimer = timer;
                timer.start();
                BuildersKt.launch(app.util.LifecycleScopes.lifecycleScope(fragment2.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.broker.form.ResendOtpCoroutine(fragment2, null));
                return;
        }
    }
}
