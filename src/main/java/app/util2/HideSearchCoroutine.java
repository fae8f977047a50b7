/*
 * A suspend lambda that tells the ResultCallback its view is being hidden and then completes
 * without suspending. invoke uses create to build a copy tied to the given continuation and runs
 * that copy's body at once with Unit. The scope argument plays no part in either step.
 */
package app.util2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// calls onVisibilityChanged(false) on the target
public final class HideSearchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ResultCallback target;

    public HideSearchCoroutine(ResultCallback apiService, Continuation continuation) {
        // The arity 2 matches Function2's (scope, continuation) arguments.
        super(2, continuation);
        this.target = apiService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the coroutine is resumed with a failed Result.
        ResultKt.throwOnFailure(obj);
        this.target.onVisibilityChanged(false);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance for each launch keeps each run's continuation separate, while every copy
        // shares the same target.
        return new HideSearchCoroutine(this.target, continuation);
    }

    // creates a fresh instance and runs it
    @Override
    public final Object invoke(Object obj, Object obj2) {
        HideSearchCoroutine create = (HideSearchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }
}
