package app.client.profile;

import android.content.Intent;

import lorvabex.common.debugmode.DebugActivity;

/**
 * Opens DebugActivity from the client dashboard (DashboardFragment2), as OpenDebugActivityTask
 * does from DashboardFragment: posted by ProfileTapListener once the hidden tap count has unlocked it.
 */
public final class OpenDebugActivityTask2 implements Runnable {
    public final DashboardFragment2 fragment;

    public OpenDebugActivityTask2(DashboardFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.startActivity(new Intent(fragment.clientActivity, DebugActivity.class));
    }
}
