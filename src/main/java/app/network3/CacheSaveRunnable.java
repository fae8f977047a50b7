/*
 * Inserts one API log entry into the owning fragment's database through its DAO, on whatever
 * thread runs it. The fragment's apiDatabase must already be set, or the not-null check throws
 * before the insert.
 */
package app.network3;

import apilog.ApiLogEntry;

import lorvabex.common.debugmode.db.ApiDataBase;

import kotlin.jvm.internal.Intrinsics;

public final class CacheSaveRunnable implements Runnable {
    public final SwpFragment owner;
    public final ApiLogEntry entry;

    public CacheSaveRunnable(SwpFragment swpFragment, ApiLogEntry entry) {
        this.owner = swpFragment;
        this.entry = entry;
    }

    @Override
    public final void run() {
        ApiDataBase database = owner.apiDatabase;
        Intrinsics.checkNotNull(database);
        database.getApiDao().insert(entry);
    }

}
