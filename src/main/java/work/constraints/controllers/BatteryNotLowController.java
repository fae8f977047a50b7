package work.constraints.controllers;

import a2.i_2;
import c2.u_2;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryNotLowController extends ConstraintControllerBase {
    public final int constraintId;

    public BatteryNotLowController(i_2 tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        // Id placed in results sent by ConstraintFlowEmitter; 6 is used only by this controller
        // here.
        this.constraintId = 6;
    }

    @Override
    public final boolean hasConstraint(u_2 workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.j.c;
    }

    @Override
    public final int getConstraintId() {
        return this.constraintId;
    }

    @Override
    public final boolean isSatisfied(Object obj) {
        // True when the tracked Boolean is false; a null value throws NullPointerException on
        // unboxing.
        return !((Boolean) obj).booleanValue();
    }
}
