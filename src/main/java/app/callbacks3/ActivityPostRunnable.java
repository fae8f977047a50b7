/*
 * Runnable that writes one captured ApiLogEntry through the activity's apiLogDatabase DAO; the
 * insert happens on whichever thread runs it, so whoever posts it picks the thread for the
 * database write.
 */
package app.callbacks3;

import apilog.ApiLogEntry;

import lorvabex.client.activity.ClientActivity;

public final class ActivityPostRunnable implements Runnable {
    public final ClientActivity activity;
    public final ApiLogEntry request;

    public ActivityPostRunnable(ClientActivity activity, ApiLogEntry apiLogEntry) {
        this.activity = activity;
        this.request = apiLogEntry;
    }

    @Override
    public final void run() {
        this.activity.apiLogDatabase.apiLogDao().insert(this.request);
    }
}
