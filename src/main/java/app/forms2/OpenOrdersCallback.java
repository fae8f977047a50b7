/*
 * Closes the status dialog and opens the orders screen when the dialog's callback fires. The
 * Bundle argument is cast but never read.
 */
package app.forms2;

import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import lorvabex.common.allorderstatus.MyOrdersActivity;
import lorvabex.ui.status.StatusDialogFragment;

public final class OpenOrdersCallback implements Function1 {
    public final SipFragment host;
    public final StatusDialogFragment dialogHelper;

    public OpenOrdersCallback(SipFragment host, StatusDialogFragment statusDialogFragment) {
        this.host = host;
        this.dialogHelper = statusDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        SipFragment host = this.host;
        host.getClass();
        this.dialogHelper.dismiss();
        // requireActivity() throws IllegalStateException if the fragment is not attached, and by
        // then the dialog is already dismissed.
        host.startActivity(new Intent(host.requireActivity(), MyOrdersActivity.class));
        return null;
    }
}
