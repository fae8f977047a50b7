package work.constraints.controllers;

import a2.i_2;
import android.os.Build;
import androidx.work.NetworkType;
import c2.u_2;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkMeteredController extends ConstraintControllerBase {
    public final int constraintId;

    static {
        // The tag is only checked for null and then discarded.
        Intrinsics.checkNotNullExpressionValue(T1.G_2.b("NetworkMeteredCtrlr"), "tagWithPrefix(\"NetworkMeteredCtrlr\")");
    }

    public NetworkMeteredController(i_2 tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        // Same id 7 as the other network controllers.
        this.constraintId = 7;
    }

    @Override
    public final boolean hasConstraint(u_2 workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.j.a == NetworkType.METERED;
    }

    @Override
    public final int getConstraintId() {
        return this.constraintId;
    }

    @Override
    public final boolean isSatisfied(Object obj) {
        Y1.k_2 networkState = (Y1.k_2) obj;
        Intrinsics.checkNotNullParameter(networkState, "value");
        if (Build.VERSION.SDK_INT >= 26) {
            // True unless both a and c hold. For example, a=true and c=false gives true.
            return !(networkState.a && networkState.c);
        }
        // Below API 26 only a decides the result; c is not read.
        T1.G_2.a();
        return !networkState.a;
    }
}
