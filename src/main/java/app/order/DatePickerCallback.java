/*
 * Kotlin one-argument callback whose kind decides how the argument is read. Kind 0 takes an
 * Integer status code and, only for 401, tells the OTP screen its session expired; it ignores
 * every other code. Any other kind takes a date string and writes it into the form fragment's
 * categoryDropdown. Both paths return Unit.
 */
package app.order;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.BaseFormBinding3;
import app.fd.FdFormFragment;
import lorvabex.common.allorderstatus.BseOrderOTP;
import kotlin.Unit;

public final class DatePickerCallback implements Function1 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (kind) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                if (intValue == 401) {
                    ((BseOrderOTP) obj2).showSessionExpired();
                    break;
                }
                break;
            default:
                String selectedDate = (String) obj;
                Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
                ((BaseFormBinding3) ((FdFormFragment) obj2).getBinding()).categoryDropdown.setText(selectedDate);
                break;
        }
        return unit;
    }

    public DatePickerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
