/*
 * A text watcher on the share/bond form's unit input that clears the unit layout's error while the
 * user types. Only onTextChanged does work; the before and after callbacks are empty.
 */
package app.fd;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.FormBinding9;
import app.util2.AppUtils2;

import kotlin.jvm.internal.Intrinsics;

public final class ClearUnitErrorWatcher implements TextWatcher {
    public final ShareBondFragment fragment;

    public ClearUnitErrorWatcher(ShareBondFragment shareBondFragment) {
        this.fragment = shareBondFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        ShareBondFragment fragment = this.fragment;
        TextInputLayout tilUnit = ((FormBinding9) fragment.getBinding()).layoutFour;
        Intrinsics.checkNotNullExpressionValue(tilUnit, "tilUnit");
        // TransactionSubmitListener marks this layout "Required*" when the unit input is empty,
        // and that also blocks submission, so this call clears the message on the next edit.
        AppUtils2.clearError(tilUnit);
    }
}
