/*
 * Kotlin suspend lambda over two arguments that never suspends. Each invoke builds a fresh
 * instance for the given continuation and runs its body. The body rethrows a failed result and
 * otherwise returns LoggerFactoryHolder.factoryClassName.
 */
package app.update;

import app.logging.LoggerFactoryHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The arity 2 matches the scope and continuation that invoke receives; the scope itself is
        // not kept.
        return new UpdateCheckCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return LoggerFactoryHolder.factoryClassName;
    }

    public UpdateCheckCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
