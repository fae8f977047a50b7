package app.mandate;

import android.content.DialogInterface;

/** Cancels the dialog when its button is clicked. */
public final class CancelDialogListener implements DialogInterface.OnClickListener {
    /**
     * Every button, whatever its which value, cancels the dialog.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
