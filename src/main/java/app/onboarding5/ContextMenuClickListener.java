/*
 * Click handler whose action depends on mode. Mode 0 treats the stored listener as a
 * NomineeFragment, re-enables its nominee fields and records nominee status 2 in its session. Any
 * other mode treats it as a Dialog and dismisses it.
 */
package app.onboarding5;

import android.app.Dialog;
import android.view.View;

import app.util2.UserSession;

public final class ContextMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final View.OnCreateContextMenuListener listener;

    public ContextMenuClickListener(View.OnCreateContextMenuListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override 
    public final void onClick(View view) {
        int mode = this.mode;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.listener;
        switch (mode) {
            case 0:
                // The cast throws ClassCastException if mode 0 is paired with anything other than
                // a NomineeFragment.
                NomineeFragment nomineeFragment = (NomineeFragment) onCreateContextMenuListener;
                nomineeFragment.enableNomineeFields();
                UserSession userSession = nomineeFragment.userSession;
                if (userSession != null) {
                    // Skipped when the session is null. The fields are re-enabled either way.
                    userSession.setNomineeStatus(2);
                }
                return;
            default:
                ((Dialog) onCreateContextMenuListener).dismiss();
                return;
        }
    }
}
