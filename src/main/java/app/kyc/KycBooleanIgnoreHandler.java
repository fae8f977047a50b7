/*
 * Accepts any argument, ignores it and returns Unit, doing nothing else.
 */
package app.kyc;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KycBooleanIgnoreHandler implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
