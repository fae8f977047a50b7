/*
 * Passes the root path list to RootChecks.checkPaths and returns the boolean, as a two-argument
 * coroutine lambda. invoke creates a continuation-bound instance and runs invokeSuspend directly.
 * The body has no suspension point, so the result comes back in that same call rather than as the
 * suspended marker.
 */
package app.rootcheck;

import kotlinx.coroutines.CoroutineScope;


import kotlin.Unit;

import rootpaths.RootPathLists;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RootPathsCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RootDetector detector;

    public RootPathsCheckCoroutine(RootDetector detector, Continuation continuation) {
        super(2, continuation);
        this.detector = detector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RootPathsCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RootPathsCheckCoroutine(detector, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RootChecks rootBeer = detector.getRootBeer();
        // A fresh ArrayList copy is built on each run, so checkPaths never works on the static
        // array itself.
        return rootBeer.checkPaths(new ArrayList<>(Arrays.asList(RootPathLists.rootPaths)));
    }
}
