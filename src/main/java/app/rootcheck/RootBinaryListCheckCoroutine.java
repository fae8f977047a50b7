/*
 * Passes the root binary path list to RootChecks.checkPaths and returns its boolean, as a
 * two-argument coroutine lambda. invoke creates an instance bound to the continuation and runs
 * invokeSuspend. invokeSuspend returns the boolean directly, since nothing in it suspends.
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

public final class RootBinaryListCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RootDetector detector;

    public RootBinaryListCheckCoroutine(RootDetector detector, Continuation continuation) {
        super(2, continuation);
        this.detector = detector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RootBinaryListCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RootBinaryListCheckCoroutine(detector, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RootChecks rootBeer = detector.getRootBeer();
        // addAll copies the array's entries into a new mutable list. Arrays.asList alone would
        // give a fixed-size view backed by the shared static array, so checkPaths would see that
        // array.
        ArrayList binaryPaths = new ArrayList();
        binaryPaths.addAll(Arrays.asList(RootPathLists.rootBinaryPaths));
        return rootBeer.checkPaths(binaryPaths);
    }
}
