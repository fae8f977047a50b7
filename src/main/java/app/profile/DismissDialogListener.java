/*
 * Closes the AlertDialog given at construction whenever the bound view is clicked; the dialog is
 * held in a final field and dismissed on each click.
 */
package app.profile;

import android.app.AlertDialog;
import android.view.View;

import lorvabex.common.allprofiles.MfuProfileActivity;

public final class DismissDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int sentinel = MfuProfileActivity.sentinelZero;
        this.dialog.dismiss();
    }
}
