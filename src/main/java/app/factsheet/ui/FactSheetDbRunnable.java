/*
 * Runnable that, when run, inserts one ApiLogEntry into the fact sheet activity's API log database
 * through its DAO.
 */
package app.factsheet.ui;

import kotlin.jvm.internal.Intrinsics;

import apilog.ApiLogEntry;

import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.common.factsheet.FactSheetActivity;

public final class FactSheetDbRunnable implements Runnable {
    public final FactSheetActivity activity;
    public final ApiLogEntry callback;

    public FactSheetDbRunnable(FactSheetActivity activity, ApiLogEntry callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        ApiDataBase db = activity.apiDataBase;
        // Throws a NullPointerException if the activity's apiDataBase has not been set.
        Intrinsics.checkNotNull(db);
        db.getApiDao().insert(callback);
    }
}
