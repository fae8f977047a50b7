package app.forms;

import android.app.Dialog;
import android.view.View;


/**
 * Mode 0 requires a non-null dialog and throws on null. Other modes skip a null dialog.
 */
public final class DismissClickListener implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            default:
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
        }
    }
}
