/*
 * Lets the back key, pressed while a dialog is open, act as the activity's back press.
 */
package app.callbacks3;

import android.content.DialogInterface;
import android.view.KeyEvent;

import lorvabex.client.activity.Nse2FatchaActivity;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final Nse2FatchaActivity activity;

    public BackKeyListener(Nse2FatchaActivity nse2FatchaActivity) {
        this.activity = nse2FatchaActivity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int code, KeyEvent event) {
        // Both the down and up events of the back key are consumed, but only the up event calls
        // onBackPressed, so one press acts once. Other keys are left to the dialog.
        if (code != KeyEvent.KEYCODE_BACK) return false;
        if (event.getAction() == KeyEvent.ACTION_UP) this.activity.onBackPressed();
        return true;
    }
}
