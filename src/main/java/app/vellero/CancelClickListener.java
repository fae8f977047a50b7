/*
 * Cancels the dialog whose button was clicked, and does nothing else; it keeps no state and
 * touches no screen.
 */
package app.vellero;

import android.content.DialogInterface;

import lorvabex.common.onboarding.cheque.VelleRoActivity;

public final class CancelClickListener implements android.content.DialogInterface.OnClickListener {

    public CancelClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = VelleRoActivity.DEFAULT_VALUE;
        dialog.cancel();
    }
}
