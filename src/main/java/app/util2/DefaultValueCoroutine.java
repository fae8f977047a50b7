/*
 * Coroutine body that yields the stored string, or the integer 100 when that string is null or
 * empty.
 */
package app.util2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DefaultValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String value;

    public DefaultValueCoroutine(String value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy bound to the given continuation and runs it straight away with Unit
        // as the resumed value.
        return ((DefaultValueCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DefaultValueCoroutine(this.value, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineState = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        String str = this.value;
        // The fallback is a boxed Integer, so callers receive either type; for example an empty
        // string gives 100 and abc gives abc.
        return (str == null || str.length() == 0) ? 100 : str;
    }
}
