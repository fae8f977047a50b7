package work.constraints.controllers;

import a2.i_2;
import c2.u_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;

public abstract class ConstraintControllerBase implements ConstraintController {
    public final i_2 tracker;

    public ConstraintControllerBase(i_2 tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }

    @Override
    public final S8.c_2 track(T1.h_2 constraints) {
        Intrinsics.checkNotNullParameter(constraints, "constraints");
        BankFetchCoroutine flowBuilder = new BankFetchCoroutine(this, null);
        // -2 selects the default buffered channel capacity
        return new S8.c_2(flowBuilder, t8.k_2.d, -2, BufferOverflow.SUSPEND);
    }

    @Override
    public final boolean isConstrained(u_2 workSpec) {
        // tracker.a() is not called when hasConstraint is false, and the result is then false.
        return hasConstraint(workSpec) && isSatisfied(this.tracker.a());
    }

    public abstract int getConstraintId();

    /**
     * Receives the tracker's value; subclasses cast it, so its type must match what the tracker
     * produces.
     */
    public abstract boolean isSatisfied(Object obj);
}
