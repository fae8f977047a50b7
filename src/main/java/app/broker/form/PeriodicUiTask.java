/*
 * TimerTask that, each time it fires, posts a RefreshRunnable to the fragment's activity, so the
 * reload runs on the UI thread rather than the timer's own thread. It does nothing while the
 * fragment has no activity.
 */
package app.broker.form;

import android.app.Activity;

import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodicUiTask extends TimerTask {

    public final SchemeSearchFragment owner;

    public PeriodicUiTask(SchemeSearchFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        // owner.getActivity() is Activity
        if (owner.getActivity() != null) {
            Activity act = owner.getActivity();
            Intrinsics.checkNotNull(act);
            act.runOnUiThread(new RefreshRunnable(owner));
        }
    }
}
