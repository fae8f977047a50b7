/*
 * When invoked, removes one emitter from its controller's tracker and stops the tracker if that
 * leaves its listener set empty.
 */
package work.constraints.controllers;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListenerUnregisterFlow extends Lambda implements Function0 {
    public final ConstraintControllerBase controller;
    public final ConstraintFlowEmitter listener;

    public ListenerUnregisterFlow(ConstraintControllerBase constraintController, ConstraintFlowEmitter constraintListener) {
        super(0);
        this.controller = constraintController;
        this.listener = constraintListener;
    }

    @Override
    public final Object invoke() {
        ConstraintTracker tracker = this.controller.tracker;
        ConstraintFlowEmitter listener = this.listener;
        // Remove the listener under the tracker's lock and stop the tracker once no listener is left
        synchronized (tracker.lock) {
            // remove returns false for an emitter that is already gone, so a repeated call does
            // not stop the tracker a second time.
            if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                tracker.stopTracking();
            }
        }
        return Unit.INSTANCE;
    }
}
