/*
 * On click, hands the stored button to the holder's owner through
 * ViewSelectionCallback.onViewSelected, then dismisses the alert dialog. The owner must implement
 * ViewSelectionCallback; otherwise the cast throws ClassCastException and the dialog stays open.
 */
package lorvabex.ui.callbacks;

import app.onboarding5.SessionErrorHandler;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

public final class ConfirmDialogListener implements View.OnClickListener {
    public final SessionErrorHandler holder;
    public final Button button;
    public final AlertDialog dialog;

    public ConfirmDialogListener(SessionErrorHandler sessionErrorHandler, Button button, AlertDialog alertDialog) {
        this.holder = sessionErrorHandler;
        this.button = button;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        ((ViewSelectionCallback) this.holder.owner).onViewSelected(this.button);
        this.dialog.dismiss();
    }
}
