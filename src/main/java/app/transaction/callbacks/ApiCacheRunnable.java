/*
 * Runnable that writes the single log entry given at construction into the activity's database
 * each time it runs.
 */
package app.transaction.callbacks;

import apilog.ApiLogEntry;
import lorvabex.common.alltransactions.MfuTransactionActivity;
import lorvabex.common.debugmode.db.ApiDataBase;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inserts an {@link ApiLogEntry} through the DAO of the activity's {@link ApiDataBase}.
 */
public final class ApiCacheRunnable implements Runnable {

    public final MfuTransactionActivity activity;
    public final ApiLogEntry entry;

    public ApiCacheRunnable(MfuTransactionActivity activity, ApiLogEntry entry) {
        this.activity = activity;
        this.entry = entry;
    }

    @Override
    public final void run() {
        ApiDataBase db = activity.dataBase;
        // Throws NullPointerException when the activity's dataBase is not yet set, so the insert
        // is not attempted.
        Intrinsics.checkNotNull(db);
        db.getApiDao().insert(entry);
    }
}
