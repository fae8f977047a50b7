package work.constraints.controllers;

import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.channels.ProducerScope;
import androidx.work.impl.constraints.ConstraintsState;

public final class ConstraintFlowEmitter {
    public final ConstraintControllerBase controller;
    public final ProducerScope flow;

    public ConstraintFlowEmitter(ConstraintControllerBase controller, ProducerScope flow) {
        this.controller = controller;
        this.flow = flow;
    }

    /**
     * When isSatisfied is true, a ConstraintsNotMet carrying this controller's id is sent; otherwise the
     * shared ConstraintsMet.INSTANCE is sent. flow must be an SendChannel, or the cast below throws.
     */
    public final void emit(Object obj) {
        ConstraintControllerBase constraintControllerBase = this.controller;
        ConstraintsState result = constraintControllerBase.isSatisfied(obj) ? new ConstraintsState.ConstraintsNotMet(constraintControllerBase.getConstraintId()) : ConstraintsState.ConstraintsMet.INSTANCE;
        SendChannel sendChannel = (SendChannel) this.flow;
        sendChannel.trySend(result);
    }
}
