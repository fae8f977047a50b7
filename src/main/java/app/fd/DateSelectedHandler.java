/*
 * Receives the date string chosen in a date picker and writes it into the form's countryInput
 * field, returning Unit as the Kotlin callback expects.
 */
package app.fd;

import app.databinding.FormBinding9;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DateSelectedHandler implements Function1 {
    public final ShareBondFragment fragment;

    public DateSelectedHandler(ShareBondFragment shareBondFragment) {
        this.fragment = shareBondFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null date fails this check with an exception before the field is touched.
        Intrinsics.checkNotNullParameter(str, "selectedDate");
        ((FormBinding9) this.fragment.getBinding()).countryInput.setText(str);
        return Unit.INSTANCE;
    }
}
