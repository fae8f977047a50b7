/*
 * Click handler that dismisses the AlertDialog kept in a shared Ref holder. It does nothing while
 * the holder is still empty.
 */
package app.goal2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Ref;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Ref.ObjectRef holder;

    public DismissDialogClickListener(Ref.ObjectRef holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The holder is read at click time, so the dialog can be stored in it after this listener
        // is built.
        Dialog alertDialog = (AlertDialog) this.holder.element;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }
}
