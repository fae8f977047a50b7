/*
 * Runnable that inserts one ApiLogEntry through the activity's ApiDataBase DAO. Because it is a
 * Runnable, the insert can be run on a thread other than the caller's.
 */
package app.fund.pick;

import kotlin.jvm.internal.Intrinsics;

import apilog.ApiLogEntry;

import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.common.topscheme.ManageFundPickActivity;

public final class CacheWriteTask implements Runnable {
    public final ManageFundPickActivity activity;
    public final ApiLogEntry entity;

    public CacheWriteTask(ManageFundPickActivity manageFundPickActivity, ApiLogEntry entity) {
        this.activity = manageFundPickActivity;
        this.entity = entity;
    }

    @Override
    public final void run() {
        final ApiDataBase apiDataBase = this.activity.apiDataBase;
        // Throws before any insert is tried if the activity's database was never assigned.
        Intrinsics.checkNotNull(apiDataBase);
        apiDataBase.getApiDao().insert(this.entity);
    }
}
