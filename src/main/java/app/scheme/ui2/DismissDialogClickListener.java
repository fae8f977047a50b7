/*
 * Dismisses the dialog it was built with whenever the view is tapped; the clicked view itself is
 * ignored.
 */
package app.scheme.ui2;

import android.view.View;

import app.ui.callbacks.AlertDialog2;

/*
 * Click listener that dismisses a dialog.
 */
public final class DismissDialogClickListener implements View.OnClickListener {

    public final AlertDialog2 dialog;

    public DismissDialogClickListener(AlertDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
