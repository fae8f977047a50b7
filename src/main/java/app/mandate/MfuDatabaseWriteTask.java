/*
 * Runnable that stores one ApiLogEntry through the DAO of the MfuMandateFormActivity database, on
 * whatever thread runs it.
 */
package app.mandate;

import apilog.ApiLogEntry;

import lorvabex.client.fragments.mandate.MfuMandateFormActivity;
import lorvabex.common.debugmode.db.ApiDataBase;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inserts an API log entry into the activity's database.
 */
public final class MfuDatabaseWriteTask implements Runnable {

    public final MfuMandateFormActivity activity;
    public final ApiLogEntry entity;

    public MfuDatabaseWriteTask(MfuMandateFormActivity activity, ApiLogEntry entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public final void run() {
        // database must be set before run. A null database throws NullPointerException and nothing
        // is inserted.
        ApiDataBase database = this.activity.database;
        Intrinsics.checkNotNull(database);
        database.getApiDao().insert(this.entity);
    }
}
