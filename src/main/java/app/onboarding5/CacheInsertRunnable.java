/*
 * Inserts one ApiLogEntry through the DAO of the activity's ApiDataBase, on whatever thread runs
 * this runnable. Both references are fixed at construction, and a null database throws
 * NullPointerException before the insert.
 */
package app.onboarding5;

import apilog.ApiLogEntry;

import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CacheInsertRunnable implements Runnable {

    public final OnBoardingActivity activity;
    public final ApiLogEntry profileData;

    public CacheInsertRunnable(OnBoardingActivity activity, ApiLogEntry profileData) {
        this.activity = activity;
        this.profileData = profileData;
    }

    @Override
    public final void run() {
        ApiLogEntry apiLogEntry = this.profileData;
        ApiDataBase apiDataBase = this.activity.dataBase;
        Intrinsics.checkNotNull(apiDataBase);
        apiDataBase.getApiDao().insert(apiLogEntry);
    }
}
