/*
 * Clears the validation error on the KRA fragment's address type input layout each time that
 * field's text changes. An error shown by an earlier failed check disappears as soon as the user
 * edits. Only afterTextChanged does anything; the other two callbacks are empty.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.util2.AppUtils2;

import kotlin.jvm.internal.Intrinsics;

public final class AddressTypeWatcher implements TextWatcher {

    public final KraDetailsFragment fragment;

    public AddressTypeWatcher(KraDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The layout is looked up through getBinding on every edit rather than kept in a field, so
        // the fragment's binding must exist whenever the text changes.
        TextInputLayout tilAddressType = fragment.getBinding().tilAddressType;
        Intrinsics.checkNotNullExpressionValue(tilAddressType, "tilAddressType");
        AppUtils2.clearError(tilAddressType);
    }
}
