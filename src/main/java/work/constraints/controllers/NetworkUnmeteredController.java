package work.constraints.controllers;

import a2.i_2;
import android.os.Build;
import androidx.work.NetworkType;
import c2.u_2;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkUnmeteredController extends ConstraintControllerBase {
    public final int constraintId;

    public NetworkUnmeteredController(i_2 tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.constraintId = 7;
    }

    @Override
    public final boolean hasConstraint(u_2 workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        NetworkType networkType = workSpec.j.a;
        // TEMPORARILY_UNMETERED counts only on API 30 and later; below that, such a spec has no
        // constraint here.
        return networkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public final int getConstraintId() {
        return this.constraintId;
    }

    @Override
    public final boolean isSatisfied(Object obj) {
        Y1.k_2 networkState = (Y1.k_2) obj;
        Intrinsics.checkNotNullParameter(networkState, "value");
        // True when a is false or c is true, the reverse use of c from NetworkMeteredController.
        return !networkState.a || networkState.c;
    }
}
