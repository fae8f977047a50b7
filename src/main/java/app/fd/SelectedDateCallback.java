/*
 * Callback for the FD form's date picker that writes the chosen, already formatted date string
 * into the date field.
 */
package app.fd;

import app.databinding.BaseFormBinding3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedDateCallback implements Function1 {
    public final FdFormFragment fragment;

    public SelectedDateCallback(FdFormFragment fdFormFragment) {
        this.fragment = fdFormFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String selectedDate = (String) obj;
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        ((BaseFormBinding3) this.fragment.getBinding()).stateDropdown.setText(selectedDate);
        return Unit.INSTANCE;
    }
}
