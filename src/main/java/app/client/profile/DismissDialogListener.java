/*
 * Dialog button handler that closes whichever dialog raised the click; the button index is
 * ignored.
 */
package app.client.profile;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
