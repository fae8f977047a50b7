/*
 * Asks the detector's RootChecks whether root management apps are present and returns that
 * boolean, as a two-argument coroutine lambda. invoke builds a fresh instance through create with
 * the given continuation and runs invokeSuspend at once. With no suspension point, the check
 * completes in that single call.
 */
package app.rootcheck;

import kotlinx.coroutines.CoroutineScope;


import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RootAppsCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RootDetector detector;

    /**
     * The detector is kept here and passed into every instance that create makes, so all runs from
     * one detector use its single RootChecks.
     */
    public RootAppsCheckCoroutine(RootDetector detector, Continuation continuation) {
        super(2, continuation);
        this.detector = detector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RootAppsCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RootAppsCheckCoroutine(detector, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        // Fetch the RootBeer instance from the detector
        RootChecks rootBeer = detector.getRootBeer();
        // Check for root apps and return the result
        return rootBeer.checkRootApps();
    }
}
