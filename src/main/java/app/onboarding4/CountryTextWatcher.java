/*
 * Only afterTextChanged acts: it casts the owner KraDetailsFragment's binding to
 * RegistrationBindingBase and hands its tilCountry1 to AppUtils2.clearError, while the other two
 * callbacks are empty.
 */
package app.onboarding4;

import app.databinding.RegistrationBindingBase;

/**
 * Clears the error of the first country field once its text changes.
 */
public final class CountryTextWatcher implements android.text.TextWatcher {
    public final KraDetailsFragment owner;

    public CountryTextWatcher(KraDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(android.text.Editable editable) {
        // The layout is read through the owner on each edit instead of being stored when the
        // watcher is built.
        com.google.android.material.textfield.TextInputLayout tilCountry1 = ((RegistrationBindingBase) owner.getBinding()).tilCountry1;
        app.util2.AppUtils2.clearError(tilCountry1);
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
