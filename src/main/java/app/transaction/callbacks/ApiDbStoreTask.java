/*
 * Writes one captured API log entry into the activity's database when run, so the insert can be
 * handed to an executor. The activity's apiDataBase must already be set, or the null check throws.
 */
package app.transaction.callbacks;

import apilog.ApiLogEntry;

import lorvabex.common.alltransactions.BseTransactionActivity;
import lorvabex.common.debugmode.db.ApiDataBase;

import kotlin.jvm.internal.Intrinsics;

public final class ApiDbStoreTask implements Runnable {
    public final BseTransactionActivity activity;
    public final ApiLogEntry item;

    public ApiDbStoreTask(BseTransactionActivity activity, ApiLogEntry item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void run() {
        ApiDataBase apiDataBase = this.activity.apiDataBase;
        Intrinsics.checkNotNull(apiDataBase);
        apiDataBase.getApiDao().insert(this.item);
    }
}
