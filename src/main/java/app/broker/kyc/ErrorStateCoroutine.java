/*
 * A coroutine body that never suspends: it checks the resume result, then builds a
 * LoadTokenCoroutine from the fragment and the Error state and calls its run directly. create and
 * invoke copy the two captured fields into a new instance for each run, so the same body can be
 * launched more than once.
 */
package app.broker.kyc;

import app.state.AppResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run on the main dispatcher by ResultCollector for one state. An Error state: stops the spinner and toasts the error message (LoadTokenCoroutine).
 */
public final class ErrorStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KycClientsFragment fragment;
    public final AppResult state;

    public ErrorStateCoroutine(KycClientsFragment kycClientsFragment, AppResult state, Continuation continuation) {
        super(2, continuation);
        this.fragment = kycClientsFragment;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorStateCoroutine(this.fragment, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorStateCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure the coroutine was resumed with, before anything touches the fragment.
        ResultKt.throwOnFailure(obj);
        // run is called on the thread this body runs on, so the UI work happens inside this
        // coroutine step.
        new LoadTokenCoroutine(this.fragment, this.state).run();
        return Unit.INSTANCE;
    }
}
