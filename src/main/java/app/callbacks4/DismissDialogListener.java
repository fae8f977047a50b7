/*
 * Click handler that closes whichever dialog reported the click, whatever button was pressed.
 */
package app.callbacks4;

import android.content.DialogInterface;

/**
 * A [DialogInterface.OnClickListener] that dismisses the dialog.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
