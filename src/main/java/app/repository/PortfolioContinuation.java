package app.repository;

import p8.n_2;

import app.coroutine.a_2;

import v8.c_2;

/**
 * Resumption state for getPortfolio; q re-enters getPortfolio with this object.
 */
public final class PortfolioContinuation extends c_2 {
    public Object result;
    public int label;
    public final SessionRepository repository;

    public PortfolioContinuation(SessionRepository repository, c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering getPortfolio with this continuation.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.getPortfolio(null, this);
        // A suspended marker is returned as is; any other outcome is wrapped in n_2.
        if (outcome == a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new n_2(outcome);
    }
}
