/*
 * Inserts the given API log entry through the fragment's ApiDataBase DAO when run. If the database
 * is null, the not-null check throws and nothing is inserted.
 */
package app.network3;

import apilog.ApiLogEntry;
import lorvabex.common.debugmode.db.ApiDataBase;
import kotlin.jvm.internal.Intrinsics;

public final class FundDbInsertTask implements Runnable {
    public final StpFragment fragment;
    public final ApiLogEntry item;

    public FundDbInsertTask(StpFragment fragment, ApiLogEntry item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void run() {
        ApiDataBase db = fragment.apiDataBase;
        Intrinsics.checkNotNull(db);
        db.getApiDao().insert(item);
    }
}
