/*
 * Runnable that stores one ApiLogEntry through the activity's ApiDataBase DAO when run; the
 * activity's database must be set by then or checkNotNull throws NullPointerException, and the
 * thread it runs on is up to the caller.
 */
package app.profile;

import apilog.ApiLogEntry;

import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.debugmode.db.ApiDataBase;

import kotlin.jvm.internal.Intrinsics;

public final class BseProfileRefreshTask implements Runnable {
    public final BseProfileActivity activity;
    public final ApiLogEntry request;

    public BseProfileRefreshTask(BseProfileActivity bseProfileActivity, ApiLogEntry apiLogEntry) {
        this.activity = bseProfileActivity;
        this.request = apiLogEntry;
    }

    @Override
    public final void run() {
        ApiDataBase database = activity.database;
        Intrinsics.checkNotNull(database);
        database.getApiDao().insert(request);
    }
}
