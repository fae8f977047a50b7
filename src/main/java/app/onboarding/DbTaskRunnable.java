/*
 * Writes one API log entry to the activity's database when run, so the caller decides which thread
 * or executor performs the insert.
 */
package app.onboarding;

import apilog.ApiLogEntry;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import lorvabex.common.debugmode.db.ApiDataBase;

public final class DbTaskRunnable implements Runnable {
    public final BrokerBse_DocSubmitActivity activity;
    public final ApiLogEntry task;

    public DbTaskRunnable(BrokerBse_DocSubmitActivity brokerBse_DocSubmitActivity, ApiLogEntry apiLogEntry) {
        this.activity = brokerBse_DocSubmitActivity;
        this.task = apiLogEntry;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ApiDataBase apiDataBase = this.activity.apiDataBase;
        // If the activity's database is still null, this throws NullPointerException and the entry
        // is not stored.
        Intrinsics.checkNotNull(apiDataBase);
        apiDataBase.getApiDao().insert(this.task);
    }
}
