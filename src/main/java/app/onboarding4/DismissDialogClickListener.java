/*
 * Dialog click listener that dismisses the dialog it belongs to, whichever button was pressed; the
 * button index argument is never read.
 */
package app.onboarding4;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public DismissDialogClickListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.dismiss();
    }
}
