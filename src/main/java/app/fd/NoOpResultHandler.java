package app.fd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.android.volley.VolleyError;

/**
 * Ignores the VolleyError value it receives. Only a null argument fails the null check.
 */
public final class NoOpResultHandler implements Function1 {
    public NoOpResultHandler() {
    }

    @Override
    public final Object invoke(Object obj) {
        VolleyError error = (VolleyError) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        return Unit.INSTANCE;
    }
}
