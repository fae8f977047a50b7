/*
 * Dismisses the dashboard fragment's popup dialog on click. The field is read at click time, so
 * whichever dialog it then holds is closed, and a null one throws.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissBrokerDialogListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DismissBrokerDialogListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        DashboardFragment fragment = this.fragment;
        Dialog dialog = fragment.popupDialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }
}
