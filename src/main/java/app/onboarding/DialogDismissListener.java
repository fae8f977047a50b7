package app.onboarding;

import android.content.DialogInterface;

/**
 * Positive-button handler that only closes the dialog it was clicked in.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        E8.n_2.e(dialog, "dialog");
        dialog.dismiss();
    }
}
