/*
 * On a click, submits the TransferHoldingActivity request with two empty strings and false, then
 * closes the confirmation dialog it was built with.
 */
package app.callbacks3;

import android.app.AlertDialog;
import android.view.View;

import lorvabex.client.activity.TransferHoldingActivity;

public final class ConfirmClickListener implements View.OnClickListener {
    public final TransferHoldingActivity activity;
    public final AlertDialog dialog;

    public ConfirmClickListener(TransferHoldingActivity transferHoldingActivity, AlertDialog dialogInterface) {
        this.activity = transferHoldingActivity;
        this.dialog = dialogInterface;
    }

    @Override
    public final void onClick(View view) {
        this.activity.submitRequest("", "", false);
        this.dialog.dismiss();
    }
}
