/*
 * A Volley error callback that deliberately does nothing. It is used where a failure needs no
 * user-facing reaction.
 */
package app.fd;

import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IgnoreResultCallback implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Throws if the argument is null, and the cast throws if it is not a VolleyError.
        Intrinsics.checkNotNullParameter((VolleyError) obj, "it");
        return Unit.INSTANCE;
    }
}
