/*
 * Runs when the status dialog returns its result bundle: it closes the dialog and opens the
 * BSE/NSE order list. The bundle's contents are never read, but it must be non-null.
 */
package app.transaction.callbacks;

import android.content.Intent;
import android.os.Bundle;

import lorvabex.common.allorderstatus.BseNseInvestOrderActivity;
import lorvabex.common.alltransactions.BseTransactionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lorvabex.ui.status.StatusDialogFragment;

public final class BseOrderCallback implements Function1 {
    public final StatusDialogFragment dialog;
    public final BseTransactionActivity activity;

    public BseOrderCallback(StatusDialogFragment dialog, BseTransactionActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        Bundle bundle = (Bundle) object;
        Intrinsics.checkNotNullParameter(bundle, "it");
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, BseNseInvestOrderActivity.class);
        this.activity.startActivity(intent);
        // Finishing after startActivity takes the transaction screen off the back stack, so back
        // from the order list does not return to it.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
