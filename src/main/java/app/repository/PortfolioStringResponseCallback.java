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
        // If resumeWith throws, the exception is wrapped by ResultKt.createFailure and passed to
        // resumeWith a second time.
        try {
            safeContinuation.resumeWith(response);
        } catch (Exception e) {
            Object failure = kotlin.ResultKt.createFailure(e);
            safeContinuation.resumeWith(failure);
        }
        return Unit.INSTANCE;
    }
}
