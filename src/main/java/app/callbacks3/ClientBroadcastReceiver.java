/*
 * Forwards every broadcast it receives to ClientActivity.refreshData and ignores the Intent's
 * action and extras, so which broadcasts cause a refresh depends only on how the receiver is
 * registered.
 */
package app.callbacks3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import lorvabex.client.activity.ClientActivity;

public final class ClientBroadcastReceiver extends BroadcastReceiver {
    public final ClientActivity activity;

    public ClientBroadcastReceiver(ClientActivity clientActivity) {
        this.activity = clientActivity;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        this.activity.refreshData();
    }
}
