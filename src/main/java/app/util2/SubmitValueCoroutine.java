/*
 * Coroutine body that hands a stored string to a ResultCallback's onHint; invoke makes a fresh
 * copy through create and runs it at once with Unit as the result, so each run delivers the same
 * text.
 */
package app.util2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * create copies the value and the index into each new instance. invokeSuspend passes only the value on, to onHint.
 */
public final class SubmitValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultCallback repository;
    public final String value;
    public final int index;

    public SubmitValueCoroutine(ResultCallback resultCallback, String value, int index, Continuation continuation) {
        super(2, continuation);
        this.repository = resultCallback;
        this.value = value;
        this.index = index;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubmitValueCoroutine(this.repository, this.value, this.index, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SubmitValueCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, so onHint is skipped after an error.
        ResultKt.throwOnFailure(result);
        this.repository.onHint(this.value);
        return Unit.INSTANCE;
    }
}
