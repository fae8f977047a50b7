/*
 * A text watcher tied to a KraDetailsFragment. After every edit it reads the tilTaxPayerId2 layout
 * from the fragment's current binding and passes it to AppUtils2.clearError, so any error on that
 * field is dropped as soon as its text changes.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import app.util2.AppUtils2;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.RegistrationBindingBase;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the second tax payer ID field's error when the user types.
 */
public final class TaxPayerIdTextWatcher implements TextWatcher {
    public final KraDetailsFragment fragment;

    public TaxPayerIdTextWatcher(KraDetailsFragment kraDetailsFragment) {
        this.fragment = kraDetailsFragment;
    }

    /**
     * Only afterTextChanged does work; this callback and onTextChanged are required by TextWatcher
     * and stay empty.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // The binding is fetched on each edit rather than stored, and the cast assumes it is a
        // RegistrationBindingBase.
        TextInputLayout textInputLayout = ((RegistrationBindingBase) this.fragment.getBinding()).tilTaxPayerId2;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilTaxPayerId2");
        AppUtils2.clearError(textInputLayout);
    }
}
