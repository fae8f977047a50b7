/*
 * Coroutine body that tells a ResultCallback to enter its loading state by calling
 * onVisibilityChanged(true); invoke builds a fresh instance through create and runs it at once
 * with Unit.
 */
package app.util2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultCallback repository;

    public ShowLoadingCoroutine(ResultCallback resultCallback, Continuation continuation) {
        super(2, continuation);
        this.repository = resultCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Returns a new instance tied to the given continuation and sharing the same callback; the
        // incoming value is ignored.
        return new ShowLoadingCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowLoadingCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, so the callback is not called after an error.
        ResultKt.throwOnFailure(result);
        this.repository.onVisibilityChanged(true);
        return Unit.INSTANCE;
    }
}
