package work.constraints.controllers;

import a2.i_2;
import androidx.work.NetworkType;
import c2.u_2;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkNotRoamingController extends ConstraintControllerBase {
    public final int constraintId;

    static {
        Intrinsics.checkNotNullExpressionValue(T1.G_2.b("NetworkNotRoamingCtrlr"), "tagWithPrefix(\"NetworkNotRoamingCtrlr\")");
    }

    public NetworkNotRoamingController(i_2 tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        // Shares id 7 with the other network controllers, so the id alone does not identify this
        // one.
        this.constraintId = 7;
    }

    @Override
    public final boolean hasConstraint(u_2 workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.j.a == NetworkType.NOT_ROAMING;
    }

    @Override
    public final int getConstraintId() {
        return this.constraintId;
    }

    @Override
    public final boolean isSatisfied(Object obj) {
        Y1.k_2 networkState = (Y1.k_2) obj;
        Intrinsics.checkNotNullParameter(networkState, "value");
        // Same rule on every API level: true unless a and d are both true. For example, a=true and
        // d=false gives true.
        return !networkState.a || !networkState.d;
    }
}
