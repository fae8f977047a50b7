/*
 * Writes one API log entry into SystematicPlanFragment's database through its DAO when run. The
 * database field must already be set, or the not-null check throws before any insert.
 */
package app.network3;

import apilog.ApiLogEntry;
import lorvabex.common.debugmode.db.ApiDataBase;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDbInsertTask implements Runnable {
    public final SystematicPlanFragment fragment;
    public final ApiLogEntry item;

    public OrderDbInsertTask(SystematicPlanFragment fragment, ApiLogEntry item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void run() {
        ApiDataBase apiDb = fragment.database;
        Intrinsics.checkNotNull(apiDb);
        apiDb.getApiDao().insert(item);
    }
}
