package work.constraints.controllers;

import R8.x_2;
import R8.y_2;

public final class ConstraintFlowEmitter {
    public final ConstraintControllerBase controller;
    public final y_2 flow;

    public ConstraintFlowEmitter(ConstraintControllerBase controller, y_2 flow) {
        this.controller = controller;
        this.flow = flow;
    }

    /**
     * When isSatisfied is true, a b_2 carrying this controller's id is sent; otherwise the shared
     * a_2.a is sent. flow must be an x_2, or the cast below throws.
     */
    public final void emit(Object obj) {
        ConstraintControllerBase constraintControllerBase = this.controller;
        Y1.c_2 result = constraintControllerBase.isSatisfied(obj) ? new Y1.b_2(constraintControllerBase.getConstraintId()) : Y1.a_2.a;
        x_2 sendChannel = (x_2) this.flow;
        sendChannel.i(result);
    }
}
