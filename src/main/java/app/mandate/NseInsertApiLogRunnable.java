/*
 * Task that the bank-list callback queues on the shared executor. When run, it inserts one API log
 * entry through the NSE form activity's database DAO.
 */
package app.mandate;

import apilog.ApiLogEntry;

import lorvabex.client.fragments.mandate.NseMandateFormActivity;
import lorvabex.common.debugmode.db.ApiDataBase;

import kotlin.jvm.internal.Intrinsics;

public final class NseInsertApiLogRunnable implements Runnable {
    public final ApiLogEntry apiLog;
    public final NseMandateFormActivity activity;

    public NseInsertApiLogRunnable(NseMandateFormActivity activity, ApiLogEntry logEntry) {
        this.activity = activity;
        this.apiLog = logEntry;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ApiDataBase aPIDataBase = this.activity.database;
        // Throws if the activity's database is still null when the task runs.
        Intrinsics.checkNotNull(aPIDataBase);
        aPIDataBase.getApiDao().insert(this.apiLog);
    }
}
