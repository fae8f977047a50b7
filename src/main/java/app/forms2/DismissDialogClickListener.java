/*
 * Click handler that dismisses the dialog it was built with; it holds no other state.
 */
package app.forms2;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog target = this.dialog;
        target.dismiss();
    }
}
