/*
 * Click handler that calls the ShareBondSubmitter with true, which may post the request, and only
 * afterwards dismisses the dialog, so a submitter that throws leaves the dialog open.
 */
package app.member.search;

import android.view.View;
import app.ui.callbacks.AlertDialog2;

public final class ConfirmSubmitListener implements View.OnClickListener {
    public final ShareBondSubmitter submitter;
    public final AlertDialog2 dialog;

    public ConfirmSubmitListener(ShareBondSubmitter shareBondSubmitter, AlertDialog2 alertDialog2) {
        this.submitter = shareBondSubmitter;
        this.dialog = alertDialog2;
    }

    @Override
    public final void onClick(View view) {
        this.submitter.invoke(Boolean.TRUE);
        this.dialog.dismiss();
    }
}
