/*
 * Runnable that stores one ApiLogEntry through the DAO of the owning fragment's ApiDataBase.
 */
package app.callbacks;

import apilog.ApiLogEntry;

import lorvabex.common.debugmode.db.ApiDataBase;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseInsertTask2 implements Runnable {
    public final BaseOwnerFragment fragment;
    public final ApiLogEntry apiLogEntity;

    public DatabaseInsertTask2(BaseOwnerFragment fragment, ApiLogEntry apiLogEntity) {
        this.fragment = fragment;
        this.apiLogEntity = apiLogEntity;
    }

    @Override
    public final void run() {
        // The database field is read when run() executes, not at construction, so it must be set
        // by then; a null field throws NullPointerException and nothing is inserted.
        ApiDataBase apiDatabase = this.fragment.apiDatabase;
        Intrinsics.checkNotNull(apiDatabase);
        apiDatabase.getApiDao().insert(this.apiLogEntity);
    }
}
