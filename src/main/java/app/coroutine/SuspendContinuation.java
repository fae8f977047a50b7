/*
 * Same pass-through frame as the context variant, but restricted to completions whose context is
 * the empty context; a failed result is rethrown.
 */
package app.coroutine;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class SuspendContinuation extends RestrictedContinuationImpl {

    public SuspendContinuation(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
