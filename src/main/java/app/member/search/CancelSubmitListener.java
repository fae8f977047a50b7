/*
 * Click handler that calls the given ShareBondSubmitter with false, so no request is sent, and
 * then dismisses the dialog; if the submitter throws, the dialog stays open.
 */
package app.member.search;

import android.view.View;
import app.ui.callbacks.AlertDialog2;

public final class CancelSubmitListener implements View.OnClickListener {
    public final ShareBondSubmitter submitter;
    public final AlertDialog2 dialog;

    public CancelSubmitListener(ShareBondSubmitter shareBondSubmitter, AlertDialog2 alertDialog2) {
        this.submitter = shareBondSubmitter;
        this.dialog = alertDialog2;
    }

    @Override
    public final void onClick(View view) {
        this.submitter.invoke(Boolean.FALSE);
        this.dialog.dismiss();
    }
}
