/*
 * Registers a ClientBroadcastReceiver on a ClientActivity through the flags overload of
 * registerReceiver, so callers supply only the receiver and the filter.
 */
package app.callbacks3;

import android.content.IntentFilter;

import lorvabex.client.activity.ClientActivity;

public abstract class ReceiverRegistrar {
    public static void registerReceiver(ClientActivity clientActivity, ClientBroadcastReceiver clientBroadcastReceiver, IntentFilter intentFilter) {
        // 4 = Context.RECEIVER_NOT_EXPORTED
        clientActivity.registerReceiver(clientBroadcastReceiver, intentFilter, 4);
    }
}
