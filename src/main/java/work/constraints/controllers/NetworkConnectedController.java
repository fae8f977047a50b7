/*
 * Applies to work whose network type is CONNECTED, reports id 7, and decides from a NetworkState
 * whether that work is blocked.
 */
package work.constraints.controllers;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import android.os.Build;
import androidx.work.NetworkType;
import androidx.work.impl.model.WorkSpec;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.impl.constraints.NetworkState;

public final class NetworkConnectedController extends ConstraintControllerBase {
    public final int constraintId;

    public NetworkConnectedController(ConstraintTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.constraintId = 7;
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.a == NetworkType.CONNECTED;
    }

    @Override
    public final int getConstraintId() {
        return this.constraintId;
    }

    @Override
    public final boolean isSatisfied(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        Intrinsics.checkNotNullParameter(networkState, "value");
        // From API 26 the network must also be validated. For example, a connected but unvalidated
        // network returns true and blocks the work, while below 26 the connection alone decides.
        if (Build.VERSION.SDK_INT >= 26) {
            return !networkState.isConnected() || !networkState.isValidated();
        }
        return !networkState.isConnected();
    }
}
