/*
 * Function1 callback that, when invoked with a Bundle, dismisses the status dialog fragment it was
 * built with and returns null.
 */
package app.clientlist;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import lorvabex.ui.status.StatusDialogFragment;

public final class ErrorListener implements Function1 {
    public final StatusDialogFragment host;

    public ErrorListener(StatusDialogFragment statusDialogFragment) {
        this.host = statusDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        this.host.dismiss();
        return null;
    }


}
