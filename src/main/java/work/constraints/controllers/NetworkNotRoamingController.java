/*
 * Applies to work that needs a NOT_ROAMING network and reports id 7, the same id the other network
 * controllers here use.
 */
package work.constraints.controllers;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.NetworkType;
import androidx.work.impl.model.WorkSpec;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.Logger;
import androidx.work.impl.constraints.NetworkState;

public final class NetworkNotRoamingController extends ConstraintControllerBase {
    public final int constraintId;

    static {
        // Only checks that the prefixed tag is non-null; the result is discarded.
        Intrinsics.checkNotNullExpressionValue(Logger.tagWithPrefix("NetworkNotRoamingCtrlr"), "tagWithPrefix(\"NetworkNotRoamingCtrlr\")");
    }

    public NetworkNotRoamingController(ConstraintTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.constraintId = 7;
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.a == NetworkType.NOT_ROAMING;
    }

    @Override
    public final int getConstraintId() {
        return this.constraintId;
    }

    @Override
    public final boolean isSatisfied(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        Intrinsics.checkNotNullParameter(networkState, "value");
        // Blocked when disconnected or when roaming; a connected, not-roaming network is the only
        // state that returns false.
        return !networkState.isConnected() || !networkState.isNotRoaming();
    }
}
