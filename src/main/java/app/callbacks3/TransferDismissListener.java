/*
 * A dismiss listener with an empty body, so closing the dialog triggers nothing.
 */
package app.callbacks3;

import android.content.DialogInterface;


public final class TransferDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
