/*
 * Handles a dialog button click by only reading MfuOnboardingActivity.DEFAULT_STEP into a local,
 * which changes no other state.
 */
package app.onboarding4;

import android.content.DialogInterface;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int step = MfuOnboardingActivity.DEFAULT_STEP;
    }
}
