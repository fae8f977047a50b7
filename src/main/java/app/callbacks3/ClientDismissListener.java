/*
 * Dismiss listener tied to a ClientActivity; when a dialog closes, its callback only reads the
 * activity field and changes no state.
 */
package app.callbacks3;

import android.content.DialogInterface;

import lorvabex.client.activity.ClientActivity;

public final class ClientDismissListener implements DialogInterface.OnDismissListener {
    public final ClientActivity activity;

    public ClientDismissListener(ClientActivity clientActivity) {
        this.activity = clientActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int stateFlag = ClientActivity.STATE_FLAG;
        this.activity.getClass();
    }
}
