/*
 * Inserts one API log entry into the forgot-password activity's database;
 * ForgotPasswordResponseListener runs it on ExecutorHolder's executor.
 */
package app.callbacks4;

import apilog.ApiDao;
import apilog.ApiLogEntry;

import lorvabex.activity.ForgotPasswordActivity;
import lorvabex.common.debugmode.db.ApiDataBase;

public final class ForgotPasswordLogRunnable implements Runnable {
    public final ForgotPasswordActivity activity;
    public final ApiLogEntry logEntry;

    public ForgotPasswordLogRunnable(ForgotPasswordActivity activity, ApiLogEntry logEntry) {
        this.activity = activity;
        this.logEntry = logEntry;
    }

    @Override
    public final void run() {
        ApiDao apiDao;
        ApiDataBase apiDataBase = this.activity.database;
        // A null database or DAO skips the insert without error, so the entry is dropped.
        if (apiDataBase != null) {
            apiDao = apiDataBase.getApiDao();
        } else {
            apiDao = null;
        }
        if (apiDao != null) {
            apiDao.insert(this.logEntry);
        }
    }
}
