package app.onboarding4;

import android.content.DialogInterface;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

/**
 * Runs when the dialog closes but changes no dialog or activity state.
 */
public final class DialogDismissListener2 implements DialogInterface.OnDismissListener {
    public DialogDismissListener2() {
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Only reads the static field; the value is unused.
        int defaultStep = MfuOnboardingActivity.DEFAULT_STEP;
    }
}
