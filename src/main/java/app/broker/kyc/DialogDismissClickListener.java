/*
 * Dismisses a given dialog on click; a null dialog makes the click a no-op.
 */
package app.broker.kyc;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // A dialog passed as null is tolerated here rather than throwing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
