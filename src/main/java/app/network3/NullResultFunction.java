/*
 * Kotlin one-argument callback that casts its argument to Boolean, ignores it and returns null.
 */
package app.network3;

import kotlin.jvm.functions.Function1;

public final class NullResultFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        return null;
    }
}
