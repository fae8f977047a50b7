/*
 * Accepts a VolleyError and discards it, returning Unit. checkNotNullParameter throws if the error
 * is null, and an argument of another type fails the cast.
 */
package app.broker.form;

import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpResultConsumer implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        VolleyError paramVolleyError = (VolleyError) p1;
        Intrinsics.checkNotNullParameter(paramVolleyError, "it");
        return Unit.INSTANCE;
    }
}
