package work.constraints.controllers;

import a2.i_2;
import android.os.Build;
import androidx.work.NetworkType;
import c2.u_2;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkConnectedController extends ConstraintControllerBase {
    public final int constraintId;

    public NetworkConnectedController(i_2 tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        // 7 is shared by all network controllers, so their results cannot be told apart by id
        // alone.
        this.constraintId = 7;
    }

    @Override
    public final boolean hasConstraint(u_2 workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.j.a == NetworkType.CONNECTED;
    }

    @Override
    public final int getConstraintId() {
        return this.constraintId;
    }

    @Override
    public final boolean isSatisfied(Object obj) {
        Y1.k_2 networkState = (Y1.k_2) obj;
        Intrinsics.checkNotNullParameter(networkState, "value");
        // From API 26 both a and b are checked. For example, a=true and b=false gives true here
        // but false below 26.
        if (Build.VERSION.SDK_INT >= 26) {
            return !networkState.a || !networkState.b;
        }
        return !networkState.a;
    }
}
