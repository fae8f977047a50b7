/*
 * A suspend lambda that tells the FileCallback loading has started and then completes without
 * suspending. invoke uses create to put the target into a new instance tied to the given
 * continuation. It then runs that copy's body at once with Unit, and the scope argument is never
 * read.
 */
package app.util2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// calls onLoadingChanged(true) on the listener
public final class ShowProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FileCallback target;

    public ShowProgressCoroutine(FileCallback downloadListener, Continuation continuation) {
        // The arity 2 matches the (scope, continuation) call shape.
        super(2, continuation);
        this.target = downloadListener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the coroutine is resumed with a failed Result.
        ResultKt.throwOnFailure(obj);
        this.target.onLoadingChanged(true);
        return Unit.INSTANCE;
    }

    // creates a fresh instance and runs it
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowProgressCoroutine create = (ShowProgressCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance and continuation, while every copy shares one target.
        return new ShowProgressCoroutine(this.target, continuation);
    }
}
