/*
 * Click listener that dismisses the AlertDialog passed to its constructor, whatever view was
 * clicked, so one instance can serve any button inside that dialog.
 */
package app.callbacks4;

import android.view.View;

import lorvabex.activity.AppApplication;

/**
 * Named OnClickListener that dismisses an AlertDialog.
 */
public final class DialogDismissListener implements View.OnClickListener {

    public final android.app.AlertDialog dialog;

    public DialogDismissListener(android.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        boolean DEFAULT_FLAG = AppApplication.DEFAULT_FLAG;
        dialog.dismiss();
    }
}
