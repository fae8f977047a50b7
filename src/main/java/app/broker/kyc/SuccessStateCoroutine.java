/*
 * A coroutine body that never suspends: after checking the resume result, it builds a
 * LoadSessionCoroutine from the fragment and the Success state and calls its run directly. create
 * and invoke copy the fragment and state into a fresh instance for each launch, so nothing is
 * shared between runs.
 */
package app.broker.kyc;

import app.state.AppResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run on the main dispatcher by ResultCollector for one state. A Success state: stops the spinner and toasts the message it carries (LoadSessionCoroutine).
 */
public final class SuccessStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KycClientsFragment fragment;
    public final AppResult state;

    public SuccessStateCoroutine(KycClientsFragment kycClientsFragment, AppResult state, Continuation continuation) {
        super(2, continuation);
        this.fragment = kycClientsFragment;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuccessStateCoroutine(this.fragment, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuccessStateCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume is rethrown here, so the success handling below never runs with a failed
        // result.
        ResultKt.throwOnFailure(obj);
        // run is invoked directly, not posted, so it runs on the same dispatcher as this body.
        new LoadSessionCoroutine(this.fragment, this.state).run();
        return Unit.INSTANCE;
    }
}
