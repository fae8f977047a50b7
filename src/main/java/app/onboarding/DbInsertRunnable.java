/*
 * Writes one API log entry through the activity's database DAO when run, so the insert can be
 * handed to whatever thread or executor runs it.
 */
package app.onboarding;

import apilog.ApiLogEntry;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.common.debugmode.db.ApiDataBase;
import kotlin.jvm.internal.Intrinsics;

public final class DbInsertRunnable implements Runnable {
    public final BrokerBseOnBoardingActivity activity;
    public final ApiLogEntry apiLogEntry;

    public DbInsertRunnable(BrokerBseOnBoardingActivity brokerBseOnBoardingActivity, ApiLogEntry apiLogEntry) {
        this.activity = brokerBseOnBoardingActivity;
        this.apiLogEntry = apiLogEntry;
    }

    @Override
    public final void run() {
        ApiDataBase database = this.activity.database;
        // The activity's database must be set before this runs, or the check throws.
        Intrinsics.checkNotNull(database);
        database.getApiDao().insert(this.apiLogEntry);
    }
}
