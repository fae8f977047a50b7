/*
 * Reports whether the build tags contain "test-keys", as a two-argument coroutine lambda. It reads
 * Build.TAGS directly rather than asking RootChecks. invoke creates a continuation-bound instance
 * and runs invokeSuspend immediately.
 */
package app.rootcheck;

import kotlinx.coroutines.CoroutineScope;


import kotlin.Unit;

import android.os.Build;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TestKeysCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RootDetector detector;

    public TestKeysCheckCoroutine(RootDetector detector, Continuation continuation) {
        super(2, continuation);
        this.detector = detector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TestKeysCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TestKeysCheckCoroutine(detector, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // getRootBeer still runs here, so a detector without rootBeer makes this throw even though
        // the result never uses it.
        RootChecks rootBeer = detector.getRootBeer();
        String str = Build.TAGS;
        // A null TAGS value gives false. For example, tags of "release-keys" give false and
        // "test-keys" gives true.
        return str != null && str.contains("test-keys");
    }
}
