/*
 * Detects when the whole app has spent a long time in the background and restarts it from
 * SplashActivity. onActivityStarted and onActivityStopped keep a running count of started
 * activities. When that count drops to zero, the current time is saved as lastAppInBgTime in the
 * session preferences, and the next start compares it with the clock. A stored zero means no
 * background period is pending, so creating SplashActivity and every start reset the value to
 * zero. For a logged-in broker, the activities held in RequestQueue.requests are finished before
 * the restart.
 */
package app.callbacks4;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import lorvabex.activity.AppApplication;
import lorvabex.activity.SplashActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.util2.RequestQueue;
import app.util2.UserSession;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public final AppApplication application;
    /**
     * Number of activities between onActivityStarted and onActivityStopped; only its change to
     * zero marks the app as backgrounded.
     */
    public int activityCount;

    public ActivityLifecycleTracker(AppApplication application) {
        this.application = application;
        this.activityCount = 0;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Creating the splash screen clears the stored background time, so the start that follows
        // it cannot trigger another restart.
        if (activity instanceof SplashActivity) {
            this.application.session.setLastAppInBgTime(0L);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        AppApplication app = this.application;
        try {
            UserSession userSessionH = UserSession.getInstance(activity.getApplicationContext());
            // Example: a stored 1000000 and a clock of 2600000 give 1600000 elapsed, which meets
            // the threshold; a stored 0 never restarts.
            long jLongValue = userSessionH.prefs.getLong("lastAppInBgTime", 0L);
            long jCurrentTimeMillis = System.currentTimeMillis();
            this.activityCount++;
            SharedPreferences preferences = app.session.prefs;
            preferences.getLong("lastAppInBgTime", 0L);
            // Restart from the splash screen after 25 minutes in the background
            if (jLongValue > 0 && jCurrentTimeMillis - jLongValue >= 1500000) {
                if (userSessionH.isLoggedIn()) {
                    if (userSessionH.getUserType().equals("broker")) {
                        // A snapshot copy is iterated so each activity can be finished before the
                        // shared list is cleared.
                        ArrayList<Activity> arrayList = RequestQueue.requests;
                        List<Activity> activities = (List<Activity>) CollectionsKt.toList(arrayList);
                        Iterator<Activity> it = activities.iterator();
                        while (it.hasNext()) {
                            Activity activity2 = it.next();
                            Timber.Forest.d(Objects.toString(activity2), new Object[0]);
                            activity2.finish();
                        }
                        arrayList.clear();
                    }
                }
                app.session.setLastAppInBgTime(0L);
                Intent intent = new Intent(app.getApplicationContext(), SplashActivity.class);
                intent.setFlags(335642624);
                app.startActivity(intent);
            }
            // Runs on every start, whether or not a restart happened, so a background period is
            // only measured once.
            app.session.setLastAppInBgTime(0L);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        AppApplication app = this.application;
        SharedPreferences preferences = app.session.prefs;
        preferences.getLong("lastAppInBgTime", 0L);
        // Moving from one activity to another starts the new one before the old one stops, so the
        // count goes 2 to 1 and no time is recorded; only 1 to 0 stores the time.
        int i = this.activityCount - 1;
        this.activityCount = i;
        if (i == 0) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            app.session.setLastAppInBgTime(jCurrentTimeMillis);
        }
    }
}
