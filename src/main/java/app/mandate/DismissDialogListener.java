/*
 * Click listener that dismisses the given platform AlertDialog whenever the view it is attached to
 * is tapped.
 */
package app.mandate;

import android.app.AlertDialog;
import android.view.View;


public final class DismissDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
