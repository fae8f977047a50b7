package app.scheme.ui2;

import android.content.Context;

import lorvabex.client.activity.ClientActivity;

/*
 * Holds context references for client operations.
 * clientActivity - the client activity instance
 * context - context used to start activities; expected to be a ClientActivity
 */
public final class ClientContextHolder {

    public final ClientActivity clientActivity;
    public final Context context;

    /**
     * Both references are stored as given. FactSheetClickListener casts context to ClientActivity,
     * so any other Context type makes that click throw.
     */
    public ClientContextHolder(ClientActivity clientActivity, Context context) {
        this.clientActivity = clientActivity;
        this.context = context;
    }
}
