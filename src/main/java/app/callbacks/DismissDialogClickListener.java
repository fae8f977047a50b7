/*
 * Keeps the one Dialog given at construction and dismisses it on any click; the clicked view
 * itself is ignored.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

/** Click dismisses an entire dialog. */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
