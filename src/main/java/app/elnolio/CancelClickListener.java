/*
 * Dialog button handler that cancels the dialog, so any cancel listener runs.
 */
package app.elnolio;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
