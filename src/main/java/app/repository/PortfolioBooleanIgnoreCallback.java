/*
 * Function callback that casts its argument to Boolean, reads and discards the value, and returns
 * Unit; a null or non-Boolean argument throws.
 */
package app.repository;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class PortfolioBooleanIgnoreCallback implements Function1 {

    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final PortfolioBooleanIgnoreCallback INSTANCE = new PortfolioBooleanIgnoreCallback();

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
