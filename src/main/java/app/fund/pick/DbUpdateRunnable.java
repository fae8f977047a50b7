/*
 * Wraps one insert of an ApiLogEntry into the activity's API log database as a Runnable, so the
 * write runs on whatever thread executes it.
 */
package app.fund.pick;

import apilog.ApiLogEntry;

import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.common.topscheme.TopSchemeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DbUpdateRunnable implements Runnable {
    public final TopSchemeActivity activity;
    public final ApiLogEntry request;

    public DbUpdateRunnable(TopSchemeActivity topSchemeActivity, ApiLogEntry apiLogEntry) {
        this.activity = topSchemeActivity;
        this.request = apiLogEntry;
    }

    @Override
    public final void run() {
        ApiDataBase apiDataBase = this.activity.apiDataBase;
        // Throws NullPointerException if the activity's database is still unset when the runnable
        // runs.
        Intrinsics.checkNotNull(apiDataBase);
        apiDataBase.getApiDao().insert(this.request);
    }
}
