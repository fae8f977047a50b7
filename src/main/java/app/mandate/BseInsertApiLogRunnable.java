/*
 * Task that writes one API log entry through the BSE form activity's database DAO when it is run.
 */
package app.mandate;

import apilog.ApiLogEntry;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.common.debugmode.db.ApiDataBase;

import kotlin.jvm.internal.Intrinsics;

public final class BseInsertApiLogRunnable implements Runnable {
    public final ApiLogEntry apiLog;
    public final BseMandateFormActivity activity;

    public BseInsertApiLogRunnable(BseMandateFormActivity activity, ApiLogEntry logEntry) {
        this.activity = activity;
        this.apiLog = logEntry;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ApiDataBase database = this.activity.database;
        // If the activity's database is still null when the task runs, this throws and nothing is
        // inserted.
        Intrinsics.checkNotNull(database);
        database.getApiDao().insert(this.apiLog);
    }
}
