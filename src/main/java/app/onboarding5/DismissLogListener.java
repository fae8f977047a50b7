/*
 * Dialog dismiss listener whose handler only reads OnBoardingActivity.DEFAULT_STEP, so dismissing
 * the dialog has no other effect.
 */
package app.onboarding5;

import android.content.DialogInterface;

import lorvabex.common.onboarding.OnBoardingActivity;

public final class DismissLogListener implements DialogInterface.OnDismissListener {
    public DismissLogListener() {
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int unused = OnBoardingActivity.DEFAULT_STEP;
    }
}
