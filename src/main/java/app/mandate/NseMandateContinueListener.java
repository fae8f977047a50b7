/*
 * Continue button handler for the NSE mandate dialog. In nach mode it closes the dialog and leaves
 * the screen through back handling. In any other mode it loads the mandate form for the stored
 * bank code and account number, then closes the dialog.
 */
package app.mandate;

import android.app.AlertDialog;
import android.view.View;

import lorvabex.client.fragments.mandate.NseMandateFormActivity;

public final class NseMandateContinueListener implements View.OnClickListener {
    public final String accountNo;
    public final String bankCode;
    public final AlertDialog dialog;
    public final NseMandateFormActivity activity;

    public NseMandateContinueListener(NseMandateFormActivity nseMandateFormActivity, AlertDialog dialog, String bankCode, String accountNo) {
        this.activity = nseMandateFormActivity;
        this.dialog = dialog;
        this.bankCode = bankCode;
        this.accountNo = accountNo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NseMandateFormActivity nseMandateFormActivity = this.activity;
        // mandateMode must not be null here, or the equals call throws.
        if (nseMandateFormActivity.mandateMode.equals("nach")) {
            this.dialog.dismiss();
            nseMandateFormActivity.onBackPressed();
        } else {
            nseMandateFormActivity.loadMandateForm(this.bankCode, this.accountNo);
            this.dialog.dismiss();
        }
    }
}
