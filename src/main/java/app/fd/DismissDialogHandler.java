/*
 * Callback that closes the AlertDialog it is given and returns Unit; a null argument fails the
 * parameter check and any other type fails the cast.
 */
package app.fd;

import android.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogHandler implements Function1 {
    public DismissDialogHandler() {
    }

    @Override
    public final Object invoke(Object obj) {
        AlertDialog alertDialog = (AlertDialog) obj;
        Intrinsics.checkNotNullParameter(alertDialog, "it");
        alertDialog.dismiss();
        return Unit.INSTANCE;
    }
}
