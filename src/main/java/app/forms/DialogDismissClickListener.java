/*
 * A click listener that dismisses the dialog it was built with, whatever view it is attached to.
 */
package app.forms;

import android.view.View;

import app.ui.callbacks.AlertDialog2;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final android.content.DialogInterface dialog;

    public DialogDismissClickListener(final android.content.DialogInterface dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        this.dialog.dismiss();
    }
}
