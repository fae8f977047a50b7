package app.repository;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Passes a JSONObject response to the held continuation.
 */
public final class JsonResponseCallback implements Function1 {

    public final Continuation continuation;

    public JsonResponseCallback(Continuation safeContinuation) {
        this.continuation = safeContinuation;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject response = (JSONObject) obj;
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
