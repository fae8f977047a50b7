/*
 * Runnable that writes one API log entry through the DAO of the activity's database. run() throws
 * from checkNotNull if the activity's apiDataBase is still null, so the database must be set
 * before the task runs.
 */
package app.onboarding5;

import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.common.onboarding.DocSubmitActivity;

import apilog.ApiLogEntry;
import kotlin.jvm.internal.Intrinsics;

public final class ApiDataInsertTask implements Runnable {
    public final DocSubmitActivity activity;
    public final ApiLogEntry request;

    public ApiDataInsertTask(DocSubmitActivity activity, ApiLogEntry request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void run() {
        ApiDataBase apiDataBase = this.activity.apiDataBase;
        Intrinsics.checkNotNull(apiDataBase);
        apiDataBase.getApiDao().insert(this.request);
    }
}
