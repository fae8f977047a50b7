/*
 * Runnable that inserts one captured ApiLogEntry through the profile activity's ApiDataBase DAO
 * when it runs. The database field is read at run time, not at construction, and a null value
 * makes checkNotNull throw before any insert.
 */
package app.onboarding;

import apilog.ApiLogEntry;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;
import lorvabex.common.debugmode.db.ApiDataBase;

import kotlin.jvm.internal.Intrinsics;

public final class SaveApiDataTask implements Runnable {
    public final BrokerBse_ProfileBrokerActivity activity;
    public final ApiLogEntry entry;

    public SaveApiDataTask(BrokerBse_ProfileBrokerActivity activity, ApiLogEntry entry) {
        this.activity = activity;
        this.entry = entry;
    }

    @Override
    public void run() {
        ApiDataBase dataBase = activity.apiDataBase;
        Intrinsics.checkNotNull(dataBase);
        dataBase.apiDao().insert(entry);
    }
}
