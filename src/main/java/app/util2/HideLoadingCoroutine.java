/*
 * Coroutine body that tells a ResultCallback to leave its loading state by calling
 * onVisibilityChanged(false); invoke builds a fresh instance through create and runs it at once
 * with Unit.
 */
package app.util2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HideLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultCallback repository;

    public HideLoadingCoroutine(ResultCallback resultCallback, Continuation continuation) {
        super(2, continuation);
        this.repository = resultCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HideLoadingCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HideLoadingCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, so the callback is not called after an error.
        ResultKt.throwOnFailure(result);
        this.repository.onVisibilityChanged(false);
        return Unit.INSTANCE;
    }
}
