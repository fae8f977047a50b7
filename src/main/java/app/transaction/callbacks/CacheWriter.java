/*
 * Runnable that, when run, inserts one ApiLogEntry into the activity's ApiDataBase through its API
 * DAO.
 */
package app.transaction.callbacks;

import lorvabex.common.alltransactions.NseTransactionActivity;
import lorvabex.common.debugmode.db.ApiDataBase;

import apilog.ApiLogEntry;

import kotlin.jvm.internal.Intrinsics;

public final class CacheWriter implements Runnable {
    public final NseTransactionActivity activity;
    public final ApiLogEntry entry;

    public CacheWriter(NseTransactionActivity activity, ApiLogEntry entry) {
        this.activity = activity;
        this.entry = entry;
    }

    @Override
    public final void run() {
        ApiDataBase apiDataBase = this.activity.dataBase;
        // The activity's dataBase must be set before this runs, or a NullPointerException is
        // thrown and nothing is inserted.
        Intrinsics.checkNotNull(apiDataBase);
        apiDataBase.getApiDao().insert(this.entry);
    }
}
