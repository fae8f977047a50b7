/*
 * Click listener bound to one AlertDialog at construction; a click on any view it is set on
 * dismisses that dialog.
 */
package app.onboarding4;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override public final void onClick(View view) {
        dialog.dismiss();
    }
}
