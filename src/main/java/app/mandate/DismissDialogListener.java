package app.mandate;

import android.app.AlertDialog;
import android.view.View;

import lorvabex.client.fragments.mandate.NseMandateFormActivity;

public final class DismissDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = NseMandateFormActivity.INITIAL_CODE;
        this.dialog.dismiss();
    }
}
