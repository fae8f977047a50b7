/*
 * Writes one API log entry into the activity's debug database through its DAO, and is meant to run
 * on a background executor, as TopSchemeListHandler does.
 */
package nfo.callbacks;

import kotlin.jvm.internal.Intrinsics;

import apilog.ApiLogEntry;

import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.common.nfo.NfoActivity;

/**
 * Runnable to save API request data to the database.
 */
public final class SaveRequestRunnable implements Runnable {

    public final NfoActivity activity;
    public final ApiLogEntry request;

    public SaveRequestRunnable(NfoActivity activity, ApiLogEntry request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void run() {
        ApiDataBase apiDataBase = activity.database;
        // Throws NullPointerException on the running thread when the activity has no database.
        Intrinsics.checkNotNull(apiDataBase);
        apiDataBase.getApiDao().insert(request);
    }
}
