package app.onboarding5;

import android.content.DialogInterface;

import lorvabex.common.onboarding.OnBoardingActivity;

/**
 * Dialog button listener that does nothing beyond reading
 * {@link OnBoardingActivity#DEFAULT_STEP}.
 */
public final class NoOpDialogListener implements DialogInterface.OnClickListener {

    /** Creates the no-op dismiss listener; no fields captured. */
    public NoOpDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultStep = OnBoardingActivity.DEFAULT_STEP;
    }
}
