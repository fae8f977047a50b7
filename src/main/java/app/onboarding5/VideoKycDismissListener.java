/*
 * Dismiss callback whose only step is reading VideoKycActivity.DEFAULT_VALUE, so closing the
 * dialog sets off no further action.
 */
package app.onboarding5;

import android.content.DialogInterface;

import lorvabex.common.onboarding.VideoKycActivity;

public final class VideoKycDismissListener implements DialogInterface.OnDismissListener {
    @Override 
    public final void onDismiss(DialogInterface dialogInterface) {
        int defaultValue = VideoKycActivity.DEFAULT_VALUE;
    }
}
