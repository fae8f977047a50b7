/*
 * Confirm button handler that runs the fragment's final submit only when finalSubmitData has been
 * set, and closes the dialog in every case, so a click without data just dismisses it.
 */
package app.forms2;

import android.app.Dialog;
import android.view.View;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final SipFragment fragment;
    public final Dialog dialog;

    public ConfirmDialogClickListener(SipFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SipFragment fragment = this.fragment;
        if (fragment.finalSubmitData != null) {
            fragment.submitFinal();
        }
        dialog.dismiss();
    }
}
