/*
 * Saves the session from the nominee fragment's host activity and then dismisses the given dialog;
 * requireActivity throws if the fragment is detached, and in that case the dialog stays open.
 */
package app.onboarding4;

import android.app.AlertDialog;
import android.view.View;

import app.util2.SessionUtils;

public final class CancelDialogClickListener implements View.OnClickListener {
    public final NomineeFragment fragment;
    public final AlertDialog dialog;

    public CancelDialogClickListener(NomineeFragment nomineeFragment, AlertDialog alertDialog) {
        this.fragment = nomineeFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        SessionUtils.saveSession(this.fragment.requireActivity());
        this.dialog.dismiss();
    }
}
