/*
 * A text watcher on the share/bond form's price input that clears the price layout's error while
 * the user types. Only onTextChanged does work; the before and after callbacks are empty.
 */
package app.fd;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.FormBinding9;
import app.util2.AppUtils2;

import kotlin.jvm.internal.Intrinsics;

public final class ClearPriceErrorWatcher implements TextWatcher {
    public final ShareBondFragment fragment;

    public ClearPriceErrorWatcher(ShareBondFragment shareBondFragment) {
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
        TextInputLayout tilPrice = ((FormBinding9) fragment.getBinding()).layoutOne;
        Intrinsics.checkNotNullExpressionValue(tilPrice, "tilPrice");
        // Runs on every keystroke. TransactionSubmitListener sets "Required*" on this same layout
        // when the price input is empty, and this call removes it once text is entered again.
        AppUtils2.clearError(tilPrice);
    }
}
