/*
 * Closes the given AlertDialog when the view this listener is attached to is clicked.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDismissClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public AlertDismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
