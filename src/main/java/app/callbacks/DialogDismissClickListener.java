/*
 * Click listener that dismisses the AlertDialog2 given at construction, whichever view was
 * clicked.
 */
package app.callbacks;

import android.view.View;

import app.ui.callbacks.AlertDialog2;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final AlertDialog2 dialog;

    public DialogDismissClickListener(AlertDialog2 alertDialog2) {
        this.dialog = alertDialog2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
