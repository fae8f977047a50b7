package app.coroutine;

import results.ResultUtils;

import coroutines.Continuation;

import coroutines.impl.RestrictedContinuationImpl;

/**
 * Continuation for an empty context: rethrows a failed result, else passes it on unchanged.
 */
public final class SuspendContinuation extends RestrictedContinuationImpl {

    public SuspendContinuation(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return result;
    }
}
