/*
 * Clears the error on the KraDetailsFragment's countryLayout after every edit of the watched
 * field, so a validation message disappears as soon as the user changes the value.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.RegistrationBindingBase;
import app.util2.AppUtils2;

import kotlin.jvm.internal.Intrinsics;

public final class IncomeSlabWatcher implements TextWatcher {
    public final KraDetailsFragment owner;

    public IncomeSlabWatcher(KraDetailsFragment kraDetailsFragment) {
        this.owner = kraDetailsFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        TextInputLayout textInputLayout = ((RegistrationBindingBase) this.owner.getBinding()).countryLayout;
        // The null check throws with the label tilIncomeSlabs if the binding holds no such layout.
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilIncomeSlabs");
        AppUtils2.clearError(textInputLayout);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
