/*
 * Wraps a single insert of an ApiLogEntry into the activity's ApiDataBase as a Runnable, so the
 * caller chooses the thread it runs on.
 */
package app.onboarding4;

import kotlin.jvm.internal.Intrinsics;
import apilog.ApiLogEntry;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.common.debugmode.db.ApiDataBase;

public final class DbInsertTask implements Runnable {
    public final MfuOnboardingActivity activity;
    public final ApiLogEntry entry;

    public DbInsertTask(MfuOnboardingActivity mfuOnboardingActivity, ApiLogEntry apiLogEntry) {
        this.activity = mfuOnboardingActivity;
        this.entry = apiLogEntry;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ApiDataBase apiDataBase = this.activity.database;
        // The database is read when run executes, not when the task is built. If it is null then,
        // this throws NullPointerException.
        Intrinsics.checkNotNull(apiDataBase);
        apiDataBase.getApiDao().insert(this.entry);
    }
}
