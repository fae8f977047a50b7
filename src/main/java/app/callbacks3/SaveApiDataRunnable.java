/*
 * Task that inserts one API log entry into the activity's ApiDataBase through its DAO. The nominee
 * response handling queues it on a background executor.
 */
package app.callbacks3;

import apilog.ApiLogEntry;

import lorvabex.client.activity.NomineeAuthBseActivity;
import lorvabex.common.debugmode.db.ApiDataBase;

import java.util.Objects;

public final class SaveApiDataRunnable implements Runnable {
    public final NomineeAuthBseActivity activity;
    public final ApiLogEntry apiRecord;

    public SaveApiDataRunnable(NomineeAuthBseActivity nomineeAuthBseActivity, ApiLogEntry apiLogEntry) {
        this.activity = nomineeAuthBseActivity;
        this.apiRecord = apiLogEntry;
    }

    @Override
    public final void run() {
        ApiDataBase apiDataBase = this.activity.database;
        // The activity's database must be set before the task runs, or requireNonNull throws on
        // the executor thread.
        Objects.requireNonNull(apiDataBase);
        apiDataBase.getApiDao().insert(this.apiRecord);
    }
}
