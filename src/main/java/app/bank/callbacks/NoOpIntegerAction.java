/*
 * Accepts an Integer, does nothing with it and returns Unit; a non-Integer argument throws
 * ClassCastException.
 */
package app.bank.callbacks;

import lorvabex.client.bank.AddBankActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpIntegerAction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        int i = AddBankActivity.defaultValue;
        return Unit.INSTANCE;
    }
}
