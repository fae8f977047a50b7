/*
 * Clears the error on the KraDetailsFragment's bankNameLayout after any edit to the watched field,
 * so a flagged value stops showing its message as soon as the user changes it.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.RegistrationBindingBase;

public final class ErrorClearingWatcher implements TextWatcher {
    public final KraDetailsFragment owner;

    public ErrorClearingWatcher(KraDetailsFragment kraDetailsFragment) {
        this.owner = kraDetailsFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        KraDetailsFragment kraDetailsFragment = this.owner;
        ((RegistrationBindingBase) kraDetailsFragment.getBinding()).bankNameLayout.setErrorEnabled(false);
        ((RegistrationBindingBase) kraDetailsFragment.getBinding()).bankNameLayout.setError(null);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
