/*
 * Inserts one API log entry through the activity database's DAO, wrapped as a Runnable so the
 * response listener can hand the insert to an executor instead of running it inline.
 */
package onboarding.signature;

import kotlin.jvm.internal.Intrinsics;

import apilog.ApiLogEntry;

import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.common.onboarding.signature.SignatureUploadActivity;

public final class ApiLogRunnable implements Runnable {
    public final SignatureUploadActivity activity;
    public final ApiLogEntry logEntry;

    public ApiLogRunnable(SignatureUploadActivity signatureUploadActivity, ApiLogEntry apiLogEntry) {
        this.activity = signatureUploadActivity;
        this.logEntry = apiLogEntry;
    }

    @Override
    public final void run() {
        ApiDataBase apiDataBase = activity.database;
        // Throws a null-pointer error if the activity's database has not been set yet.
        Intrinsics.checkNotNull(apiDataBase);
        apiDataBase.getApiDao().insert(logEntry);
    }
}
