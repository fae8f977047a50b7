/*
 * Stores one API log entry in the screen's local log database. It is run off the main thread by
 * the shared executor.
 */
package app.vellero;

import apilog.ApiLogEntry;

import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.common.onboarding.cheque.VelleRoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UploadLogTask implements Runnable {

    public final VelleRoActivity activity;
    public final ApiLogEntry request;

    public UploadLogTask(VelleRoActivity activity, ApiLogEntry apiLogEntry) {
        this.activity = activity;
        this.request = apiLogEntry;
    }

    @Override
    public final void run() {
        ApiDataBase apiDataBase = activity.database;
        Intrinsics.checkNotNull(apiDataBase);
        // The screen's database must be set before this runs; the null check throws otherwise.
        apiDataBase.getApiDao().insert(request);
    }
}
