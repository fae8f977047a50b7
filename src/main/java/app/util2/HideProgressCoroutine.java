/*
 * Coroutine body that tells a FileCallback to leave its loading state by calling
 * onLoadingChanged(false); invoke builds a fresh instance through create and runs it immediately
 * with Unit.
 */
package app.util2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HideProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileCallback owner;

    public HideProgressCoroutine(FileCallback fileCallback, Continuation continuation) {
        super(2, continuation);
        this.owner = fileCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HideProgressCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The second argument must be a Continuation or this cast throws ClassCastException; the
        // first is passed on and ignored.
        return ((HideProgressCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the callback is reached.
        ResultKt.throwOnFailure(result);
        this.owner.onLoadingChanged(false);
        return Unit.INSTANCE;
    }
}
