/*
 * Clears the error on the commission-out rate field's TextInputLayout after each edit, so an
 * earlier validation message goes away once the user types.
 */
package app.fd;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.BaseFormBinding3;

import app.util2.AppUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class CommissionOutRateWatcher implements TextWatcher {
    public final FdFormFragment fragment;

    public CommissionOutRateWatcher(FdFormFragment fdFormFragment) {
        this.fragment = fdFormFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The binding is read on each call rather than cached, so the watcher always reaches the
        // fragment's current view and keeps no state of its own.
        TextInputLayout textInputLayout = ((BaseFormBinding3) this.fragment.getBinding()).tilComOutRate;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilComOutRate");
        AppUtils2.clearError(textInputLayout);
    }
}
