package app.repository;

import p8.n_2;

import app.coroutine.a_2;

import v8.c_2;

/**
 * Resumption state for getAccount; q re-enters getAccount with this object.
 */
public final class AccountContinuation extends c_2 {
    public Object result;
    public int label;
    public final SessionRepository repository;

    public AccountContinuation(SessionRepository repository, c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering getAccount with this continuation.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.getAccount(null, this);
        // A suspended marker is returned as is; any other outcome is wrapped in n_2.
        if (outcome == a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new n_2(outcome);
    }
}
