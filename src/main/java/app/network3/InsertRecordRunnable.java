/*
 * Stores one API log entry through the fragment's database DAO when run, leaving the choice of
 * thread to the caller.
 */
package app.network3;

import lorvabex.common.debugmode.db.ApiDataBase;

import apilog.ApiLogEntry;

import kotlin.jvm.internal.Intrinsics;

public final class InsertRecordRunnable implements Runnable {
    public final SwpFragment2 fragment;
    public final ApiLogEntry route;

    public InsertRecordRunnable(SwpFragment2 fragment, ApiLogEntry route) {
        this.fragment = fragment;
        this.route = route;
    }

    @Override
    public final void run() {
        ApiDataBase dataBase = fragment.dataBase;
        // The fragment's database must be set before this runs, or the check throws.
        Intrinsics.checkNotNull(dataBase);
        var apiDao = dataBase.getApiDao();
        apiDao.insert(route);
    }
}
