/*
 * Resume point for SessionRepository.getProfile. invokeSuspend stores the resumed value in result
 * and sets the top bit of label. It then calls getProfile again, with two null leading arguments
 * and this object as the continuation.
 */
package app.repository;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionRepository repository;

    public ProfileContinuation(SessionRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR keeps the lower bits of label and only turns on the sign bit.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.getProfile(null, null, this);
        // A suspended marker is returned as is; any other outcome is wrapped in Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
