package app.kyc;

import android.content.DialogInterface;

/**
 * Dismiss listener with an empty body; dismissing runs no extra action.
 */
public final class KycDismissListener implements DialogInterface.OnDismissListener {

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Nothing to do when the dialog is dismissed.
    }
}
