/*
 * Accepts an Integer and ignores it, returning Unit; getClass forces a NullPointerException on
 * null.
 */
package app.broker.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpIntegerConsumer implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        ((Integer) p1).getClass();
        return Unit.INSTANCE;
    }
}
