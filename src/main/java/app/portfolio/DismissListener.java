/*
 * Dialog button listener that dismisses the dialog whichever button was pressed.
 */
package app.portfolio;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
