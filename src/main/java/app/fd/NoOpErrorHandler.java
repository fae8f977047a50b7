package app.fd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error callback that ignores the error value. Only a null argument fails.
 */
public final class NoOpErrorHandler implements Function1 {
    public NoOpErrorHandler() {
    }

    @Override
    public final Object invoke(Object obj) {
        v2.z error = (v2.z) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        return Unit.INSTANCE;
    }
}
