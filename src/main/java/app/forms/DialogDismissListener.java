/*
 * A click listener whose only action is to dismiss the AlertDialog2 it was built with; the clicked
 * view is ignored.
 */
package app.forms;

import android.view.View;

import app.ui.callbacks.AlertDialog2;

public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog2 dialog;

    public DialogDismissListener(AlertDialog2 alertDialog2) {
        this.dialog = alertDialog2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
