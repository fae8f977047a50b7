package app.repository;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Passes a String response to the held continuation.
 */
public final class PortfolioStringResponseCallback implements Function1 {

    public final Continuation continuation;

    public PortfolioStringResponseCallback(Continuation safeContinuation) {
        this.continuation = safeContinuation;
    }

    @Override
    public final Object invoke(Object obj) {
        String response = (String) obj;
        Continuation safeContinuation = this.continuation;
        // The continuation is resumed exactly once; an exception thrown by resumeWith propagates
        // to the caller.
        safeContinuation.resumeWith(response);
        return Unit.INSTANCE;
    }
}
