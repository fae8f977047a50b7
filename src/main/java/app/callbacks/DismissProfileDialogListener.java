/*
 * Closes the host fragment's popup dialog on click, reading the field at click time. A null
 * popupDialog makes the click throw instead of doing nothing.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissProfileDialogListener implements View.OnClickListener {
    public final HostFragment fragment;

    public DismissProfileDialogListener(HostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        HostFragment fragment = this.fragment;
        Dialog dialog = fragment.popupDialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }
}
