/*
 * Takes any argument, does no work and returns Unit on every call.
 */
package app.kyc;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KycNoopErrorHandler implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
