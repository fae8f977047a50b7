package app.mandate;

import android.app.AlertDialog;
import android.view.View;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;

/**
 * Click listener that fetches the mandate URL again when the mandate type is "nach",
 * otherwise downloads the mandate PDF, and then dismisses the dialog.
 */
public final class MandateDialogClickListener implements View.OnClickListener {

    public final BseMandateFormActivity activity;
    public final String mode;
    public final AlertDialog dialog;

    public MandateDialogClickListener(BseMandateFormActivity activity, String mode, AlertDialog dialog) {
        this.activity = activity;
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BseMandateFormActivity activity = this.activity;
        if (activity.mandateType.equals("nach")) {
            // The match on "nach" is exact and case-sensitive, so any other type, including an
            // empty one, downloads the PDF. A null mandateType throws here, before the dialog is
            // dismissed.
            activity.fetchMandateUrl(activity.investorId, mode, true);
        } else {
            activity.downloadMandatePdf();
        }
        dialog.dismiss();
    }
}
