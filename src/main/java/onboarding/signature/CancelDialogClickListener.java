/*
 * Dialog button handler that only cancels the dialog, whichever button was pressed, and keeps no
 * state.
 */
package onboarding.signature;

import android.content.DialogInterface;

import lorvabex.common.onboarding.signature.SignatureUploadActivity;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
