/*
 * Inserts one ApiLogEntry through the DAO of the activity's ApiDataBase when run. The database
 * field is read at run time, not when the runnable is built.
 */
package app.listeners;

import apilog.ApiLogEntry;
import kotlin.jvm.internal.Intrinsics;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.debugmode.db.ApiDataBase;

public final class ApiCallRunnable implements Runnable {
    public final BrokerNseOnBoardingActivity activity;
    public final ApiLogEntry listener;

    public ApiCallRunnable(BrokerNseOnBoardingActivity activity, ApiLogEntry listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override

    public final void run() {
        ApiDataBase apiDataBase = this.activity.database;
        // Throws NullPointerException if the activity's database is still null when this runs.
        Intrinsics.checkNotNull(apiDataBase);
        apiDataBase.getApiDao().insert(this.listener);
    }
}
