/*
 * Click listener that dismisses one dialog, with the cast chosen by mode. Modes 0 and 1 treat the
 * dialog as an android AlertDialog; any other value treats it as an AlertDialog2.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import app.ui.callbacks.AlertDialog2;
import lorvabex.common.nfo.NfoActivity;

public final class DialogDismissListener implements View.OnClickListener {

    public final int mode;
    /**
     * Held as the common Dialog type. The mode passed with it must match its real class, or the
     * cast in onClick throws ClassCastException.
     */
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.mode) {
            case 0:
                ((AlertDialog) dialog).dismiss();
                break;
            case 1:
                int i = NfoActivity.initialValue;
                ((AlertDialog) dialog).dismiss();
                break;
            default:
                ((AlertDialog2) dialog).dismiss();
                break;
        }
    }
}
