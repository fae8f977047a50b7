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
        // The continuation is resumed exactly once; an exception thrown by resumeWith propagates
        // to the caller.
        safeContinuation.resumeWith(response);
        return Unit.INSTANCE;
    }
}
