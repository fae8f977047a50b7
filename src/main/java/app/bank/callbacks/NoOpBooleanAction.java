/*
 * Accepts a Boolean, does nothing with it and returns Unit; a non-Boolean argument throws
 * ClassCastException.
 */
package app.bank.callbacks;

import lorvabex.client.bank.AddBankActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpBooleanAction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        int i = AddBankActivity.defaultValue;
        return Unit.INSTANCE;
    }
}
