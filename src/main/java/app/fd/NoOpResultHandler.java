package app.fd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores the v2.z value it receives. Only a null argument fails the null check.
 */
public final class NoOpResultHandler implements Function1 {
    public NoOpResultHandler() {
    }

    @Override
    public final Object invoke(Object obj) {
        v2.z error = (v2.z) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        return Unit.INSTANCE;
    }
}
