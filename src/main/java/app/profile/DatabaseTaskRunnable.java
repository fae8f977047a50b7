/*
 * Inserts one API log entry through the profile activity's database DAO when run. The database
 * field is read at run time, not at construction, and must be set by then or checkNotNull throws
 * NullPointerException.
 */
package app.profile;

import apilog.ApiLogEntry;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.debugmode.db.ApiDataBase;

public final class DatabaseTaskRunnable implements Runnable {
    public final MfuProfileActivity activity;
    public final ApiLogEntry request;

    public DatabaseTaskRunnable(MfuProfileActivity activity, ApiLogEntry request) {
        this.activity = activity;
        this.request = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ApiDataBase apiDataBase = this.activity.dataBase;
        Intrinsics.checkNotNull(apiDataBase);
        apiDataBase.getApiDao().insert(this.request);
    }
}
