/*
 * Implements a two-argument suspend lambda that answers whether its OutgoingContent argument is
 * non-null.
 */
package lorvabex.network.body;

import kotlin.Unit;
import kotlin.ResultKt;

public final class HasValueLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object receiver;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to io.ktor.http.content.OutgoingContent, so an argument of any other type throws
        // ClassCastException.
        return ((HasValueLambda) create((io.ktor.http.content.OutgoingContent) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each create makes a new arity-2 instance tied to the given continuation, and the
        // argument is kept as its receiver.
        HasValueLambda hasValueLambda = new HasValueLambda(2, continuation);
        hasValueLambda.receiver = obj;
        return hasValueLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A failed resume value is rethrown first. Otherwise the answer is true for any non-null
        // receiver.
        return Boolean.valueOf(((io.ktor.http.content.OutgoingContent) this.receiver) != null);
    }

    /**
     * Arity and continuation go straight to SuspendLambda.
     */
    public HasValueLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
