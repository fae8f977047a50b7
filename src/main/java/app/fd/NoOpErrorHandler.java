/*
 * Error callback that takes a VolleyError, rejects only null and returns Unit, so a failed request
 * has no visible effect.
 */
package app.fd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.android.volley.VolleyError;

public final class NoOpErrorHandler implements Function1 {
    public NoOpErrorHandler() {
    }

    @Override
    public final Object invoke(Object obj) {
        VolleyError error = (VolleyError) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        return Unit.INSTANCE;
    }
}
