/*
 * Dismisses the given AlertDialog each time the view it is attached to is clicked.
 */
package app.callbacks3;

import android.app.AlertDialog;
import android.view.View;

import lorvabex.client.activity.ClientActivity;

public final class DismissDialogListener2 implements View.OnClickListener {

    public final ClientActivity activity;
    public final AlertDialog dialog;

    /**
     * The activity is kept alongside the dialog, but the click handler reads only the dialog.
     */
    public DismissDialogListener2(ClientActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
