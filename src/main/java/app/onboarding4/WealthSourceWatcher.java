/*
 * Clears the error on the KraDetailsFragment's incomeLayout after every edit of the watched field,
 * so a validation message goes away as soon as the value changes.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.RegistrationBindingBase;
import app.util2.AppUtils2;

import kotlin.jvm.internal.Intrinsics;

public final class WealthSourceWatcher implements TextWatcher {
    public final KraDetailsFragment owner;

    public WealthSourceWatcher(KraDetailsFragment kraDetailsFragment) {
        this.owner = kraDetailsFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        TextInputLayout textInputLayout = ((RegistrationBindingBase) this.owner.getBinding()).incomeLayout;
        // The null check throws with the label tilWealthSource if the binding holds no such
        // layout.
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilWealthSource");
        AppUtils2.clearError(textInputLayout);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
