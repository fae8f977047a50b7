/*
 * Stand-in for Google Play's in-app update service, which can't be had here (no Play Store on this host).
 * It takes the place of Play's factory: the manager it hands out is Play's own test manager
 * (FakeAppUpdateManager, served with the library), one a process. It answers "no update available" until a
 * test's own call sets one (setUpdateAvailable); the user's steps on Play's screens are a test's calls too
 * (userAcceptsUpdate, userRejectsUpdate, ...). As Play does, starting the update flow launches Play's update
 * screen through the app's launcher, so the app hears how the user left it (its activity result).
 */
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

public final class AppUpdateManagerFactory {
    /** The action of the stand-in's update screen (Play's own is not on this host). */
    public static final String ACTION_UPDATE_FLOW = "com.google.android.play.core.appupdate.UPDATE_FLOW";

    private static StandIn manager;

    private AppUpdateManagerFactory() {
    }

    public static synchronized AppUpdateManager create(Context context) {
        if (manager == null) {
            manager = new StandIn(context.getApplicationContext());
        }
        return manager;
    }

    static final class StandIn extends FakeAppUpdateManager {
        private final Context context;

        StandIn(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo info, ActivityResultLauncher<IntentSenderRequest> launcher,
                AppUpdateOptions options) {
            boolean started = super.startUpdateFlowForResult(info, launcher, options);
            if (started) {
                Intent screen = new Intent(ACTION_UPDATE_FLOW).setPackage("com.android.vending")
                        .putExtra("appUpdateType", options.appUpdateType());
                launcher.launch(new IntentSenderRequest.Builder(
                        PendingIntent.getActivity(context, 0, screen, PendingIntent.FLAG_IMMUTABLE)).build());
            }
            return started;
        }
    }
}
