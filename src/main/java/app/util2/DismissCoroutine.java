/*
 * A two-argument suspend lambda that completes at once, without suspending, when it is launched in
 * a coroutine scope. Launching calls invoke, which uses create to copy the captured listener, name
 * and code into a new instance tied to the given continuation. It then runs that copy's
 * invokeSuspend with Unit. The body's only contact with the listener is getClass, which throws
 * NullPointerException if target is null.
 */
package app.util2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// only touches the listener; name and code are carried but not used
public final class DismissCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String name;

    public final FileCallback target;

    public final int code;

    public DismissCoroutine(final FileCallback downloadListener, final String name, final int n, final Continuation continuation) {
        // The arity 2 matches the Function2 call shape of (scope, continuation).
        super(2, continuation);
        this.target = downloadListener;
        this.name = name;
        this.code = n;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failed Result; invoke passes Unit, so this
        // step passes.
        ResultKt.throwOnFailure(obj);
        this.target.getClass();
        return Unit.INSTANCE;
    }

    // creates a fresh instance and runs it
    @Override
    public final Object invoke(Object obj, Object obj2) {
        final DismissCoroutine dismissCoroutine = (DismissCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        final Unit instance = Unit.INSTANCE;
        dismissCoroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored, and each launch gets its own copy with its own
        // continuation.
        return new DismissCoroutine(this.target, this.name, this.code, continuation);
    }
}
