/*
 * Reads the flag in constraints.c to decide whether a WorkSpec uses this constraint, reports id 6,
 * and treats a false tracker value as blocking the work.
 */
package work.constraints.controllers;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryNotLowController extends ConstraintControllerBase {
    public final int constraintId;

    public BatteryNotLowController(ConstraintTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.constraintId = 6;
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.c;
    }

    @Override
    public final int getConstraintId() {
        return this.constraintId;
    }

    @Override
    public final boolean isSatisfied(Object obj) {
        // Returns true, meaning the constraint is not met, when the tracker value is false.
        return !((Boolean) obj).booleanValue();
    }
}
