package app.coroutine;

import results.ResultUtils;

import coroutines.Continuation;
import coroutines.CoroutineContext;

import coroutines.impl.ContinuationImpl;

/**
 * Same as SuspendContinuation but keeps the caller's context, used when that context is not empty.
 */
public final class SuspendContextContinuation extends ContinuationImpl {

    public SuspendContextContinuation(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return result;
    }
}
