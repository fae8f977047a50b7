/*
 * When run, inserts one API log entry, fixed at construction, through the DAO of the owner
 * fragment's API database.
 */
package app.callbacks;

import apilog.ApiLogEntry;
import lorvabex.common.debugmode.db.ApiDataBase;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseInsertTask implements Runnable {
    public final DashboardFragment owner;
    public final ApiLogEntry item;

    public DatabaseInsertTask(DashboardFragment owner, ApiLogEntry item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        DashboardFragment fragment = owner;
        ApiDataBase apiDataBase = fragment.getApiDataBase();
        // A null database throws here, before any insert, instead of the entry being skipped.
        Intrinsics.checkNotNull(apiDataBase);
        apiDataBase.getApiDao().insert(item);
    }
}
