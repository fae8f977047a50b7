/*
 * Dialog button handler whose only action is to cancel the dialog that was clicked; cancelling
 * also runs any cancel listener set on that dialog.
 */
package app.mandate;

import android.content.DialogInterface;


public final class UploadCancelListener implements DialogInterface.OnClickListener {
    public UploadCancelListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
