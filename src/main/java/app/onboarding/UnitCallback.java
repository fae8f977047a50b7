/*
 * Kotlin one-argument callback that returns Unit: kind 0 expects a Boolean and any other kind an
 * Integer, a null or wrongly typed argument throws, and otherwise the value is ignored.
 */
package app.onboarding;

import lorvabex.common.checkkyc.DoKycForm;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitCallback implements Function1 {

    public final int kind;

    public UnitCallback(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((Boolean) obj).getClass();
                return unit;
            default:
                ((Integer) obj).getClass();
                int requestCode = DoKycForm.requestCode;
                return unit;
        }
    }
}
