/*
 * Turns a Volley error into a failed coroutine result by resuming the stored continuation with a
 * new Exception built from the error's message.
 */
package app.repository;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import com.android.volley.VolleyError;

public final class VolleyErrorCallback implements Function1 {

    public final Continuation continuation;

    public VolleyErrorCallback(Continuation safeContinuation) {
        this.continuation = safeContinuation;
    }

    @Override
    public final Object invoke(Object obj) {
        VolleyError volleyError = (VolleyError) obj;
        // A null error throws here, before the continuation is resumed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(volleyError, "error");
        // If getMessage() returns null the text reads "Volley error occurred: null"; the
        // VolleyError itself is not attached as the cause.
        this.continuation.resumeWith(kotlin.ResultKt.createFailure(new Exception("Volley error occurred: " + volleyError.getMessage())));
        return Unit.INSTANCE;
    }
}
