/*
 * Wraps a single call, KycClientsFragment.refreshClients with true, as a suspend lambda so it can
 * be run inside a coroutine context.
 */
package app.broker.kyc;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadingStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KycClientsFragment fragment;

    public LoadingStateCoroutine(KycClientsFragment kycClientsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = kycClientsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingStateCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call makes a new instance bound to the given continuation and runs the body
        // straight away, returning Unit since nothing in it suspends.
        LoadingStateCoroutine coroutine = (LoadingStateCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before the fragment is touched.
        ResultKt.throwOnFailure(obj);
        KycClientsFragment.refreshClients(this.fragment, true);
        return Unit.INSTANCE;
    }
}
