/*
 * Click listener whose only action is to dismiss the AlertDialog passed to its constructor; the
 * clicked view is ignored.
 */
package app.profile;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogListener2 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogListener2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
