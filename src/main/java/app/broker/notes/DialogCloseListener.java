package app.broker.notes;

import android.view.View;

import app.ui.callbacks.AlertDialog2;

/**
 * The close button of a note's menu dialog: dismisses the dialog.
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog2 dialog;

    public DialogCloseListener(int kind, AlertDialog2 dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
