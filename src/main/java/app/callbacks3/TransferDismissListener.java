package app.callbacks3;

import android.content.DialogInterface;

import lorvabex.client.activity.TransferHoldingActivity;

/**
 * Dismissing the dialog changes no state in this listener.
 */
public final class TransferDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = TransferHoldingActivity.launchMode;
    }
}
