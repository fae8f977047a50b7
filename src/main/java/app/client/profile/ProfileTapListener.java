/*
 * Tap handler on the dashboard profile that counts taps on the owner fragment and calls
 * AppUtils.unlock once the count is reached. After unlocking, each tap calls
 * AppUtils.handleUnlockedTap and schedules OpenDebugActivityTask2.
 */
package app.client.profile;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import app.client.profile.OpenDebugActivityTask2;

public class ProfileTapListener implements View.OnClickListener {
    public final DashboardFragment2 owner;

    public ProfileTapListener(final DashboardFragment2 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(final View it) {

        // checkNotNull throws if the owner has no clientSession, so the listener must only be set
        // once that session exists.
        Intrinsics.checkNotNull(owner.clientSession);
        // Once unlocked, each tap posts OpenDebugActivityTask2 to the main thread after a 3000 ms
        // delay.
        if (owner.clientSession.isUnlocked()) {
            Intrinsics.checkNotNull(owner.clientActivity);
            AppUtils.handleUnlockedTap(owner.clientActivity);
            (new Handler(Looper.getMainLooper())).postDelayed(new OpenDebugActivityTask2(owner), 3000L);
        } else {
            // Every 25th tap unlocks and the counter starts over.
            ++owner.selectionIndex;
            // The count lives in owner.selectionIndex, so it belongs to the fragment rather than
            // to this listener. Taps made while unlocked do not advance it.
            int tapCount = owner.selectionIndex;
            if (tapCount == 25) {
                Intrinsics.checkNotNull(owner.clientActivity);
                AppUtils.unlock(owner.clientActivity);
                owner.selectionIndex = 0;
            }

        }
    }
}
