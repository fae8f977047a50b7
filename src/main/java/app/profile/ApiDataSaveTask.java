/*
 * A Runnable that inserts one captured API log entry through the DAO of the activity's
 * ApiDataBase, on whatever thread runs it.
 */
package app.profile;

import apilog.ApiLogEntry;

import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.debugmode.db.ApiDataBase;

import kotlin.jvm.internal.Intrinsics;

public final class ApiDataSaveTask implements Runnable {

    public final NseProfileActivity activity;
    public final ApiLogEntry profile;

    public ApiDataSaveTask(NseProfileActivity activity, ApiLogEntry profile) {
        this.activity = activity;
        this.profile = profile;
    }

    @Override
    public final void run() {
        ApiDataBase apiDataBase = this.activity.apiDataBase;
        // apiDataBase must already be set on the activity; if it is null, a NullPointerException
        // is thrown and nothing is inserted.
        Intrinsics.checkNotNull(apiDataBase);
        apiDataBase.getApiDao().insert(this.profile);
    }
}
