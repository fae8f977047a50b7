/*
 * Applies to work that needs a METERED network and reports id 7. It returns true, meaning blocked,
 * unless the current network meets the rule for the device's API level.
 */
package work.constraints.controllers;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import android.os.Build;
import androidx.work.NetworkType;
import androidx.work.impl.model.WorkSpec;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.Logger;
import androidx.work.impl.constraints.NetworkState;

public final class NetworkMeteredController extends ConstraintControllerBase {
    public final int constraintId;

    static {
        // Only checks that the prefixed tag is non-null; the tag is not stored.
        Intrinsics.checkNotNullExpressionValue(Logger.tagWithPrefix("NetworkMeteredCtrlr"), "tagWithPrefix(\"NetworkMeteredCtrlr\")");
    }

    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.constraintId = 7;
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.a == NetworkType.METERED;
    }

    @Override
    public final int getConstraintId() {
        return this.constraintId;
    }

    @Override
    public final boolean isSatisfied(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        Intrinsics.checkNotNullParameter(networkState, "value");
        if (Build.VERSION.SDK_INT >= 26) {
            return !(networkState.isConnected() && networkState.isMetered());
        }
        // Below API 26 being metered is not checked, so any connected network lets the work run.
        Logger.get();
        return !networkState.isConnected();
    }
}
