/*
 * Dialog key listener that consumes key code 4, which is KeyEvent.KEYCODE_BACK, so the back key
 * cannot close the dialog.
 */
package app.update;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == 4;
    }
}
