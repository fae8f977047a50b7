package app.listeners;

import android.content.DialogInterface;

/**
 * Dismissing the dialog leaves every onboarding field and screen unchanged.
 */
public final class OnboardingDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Nothing to do when the dialog is dismissed.
    }
}
