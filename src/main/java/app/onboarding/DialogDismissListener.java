/*
 * Closes whichever dialog it is attached to as a button listener, such as the five bank limit
 * alert.
 */
package app.onboarding;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }
}
