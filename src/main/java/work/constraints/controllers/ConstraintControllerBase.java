/*
 * Shares constraint logic across subclasses, which supply the constraint id and the rule that
 * turns a tracker value into a blocked result. isConstrained needs both the constraint on the
 * WorkSpec and that rule to hold for the tracker's current value. track wraps a coroutine built on
 * this controller as a flow value.
 */
package work.constraints.controllers;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import androidx.work.Constraints;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class ConstraintControllerBase implements ConstraintController {
    public final ConstraintTracker tracker;

    public ConstraintControllerBase(ConstraintTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }

    @Override
    public final S8.c_2 track(Constraints constraints) {
        Intrinsics.checkNotNullParameter(constraints, "constraints");
        BankFetchCoroutine flowBuilder = new BankFetchCoroutine(this, null);
        // -2 selects the default buffered channel capacity
        return new S8.c_2(flowBuilder, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        // hasConstraint runs first, so the tracker is read only for work that has this constraint.
        return hasConstraint(workSpec) && isSatisfied(this.tracker.a());
    }

    public abstract int getConstraintId();

    public abstract boolean isSatisfied(Object obj);
}
