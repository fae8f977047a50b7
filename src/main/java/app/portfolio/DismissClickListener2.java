/*
 * A dialog button handler that only dismisses its dialog, whatever button was pressed.
 */
package app.portfolio;

import android.content.DialogInterface;

public final class DismissClickListener2 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        dialogInterface.dismiss();
    }
}
