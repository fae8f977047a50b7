/*
 * Only afterTextChanged does work: it casts the owner's binding to BankDetailBinding and passes
 * its accountLayout to AppUtils2.clearError, while the before and on change callbacks stay empty.
 */
package app.onboarding4;

import app.databinding.BankDetailBinding;

/**
 * Clears the error of the account number field once its text changes.
 */
public final class AccountNumberTextWatcher implements android.text.TextWatcher {
    public final BankDetailsFragment owner;

    public AccountNumberTextWatcher(BankDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(android.text.Editable editable) {
        // The layout is looked up through the owner on every edit rather than kept in a field of
        // the watcher.
        com.google.android.material.textfield.TextInputLayout tilAccountNumber = ((BankDetailBinding) owner.getBinding()).accountLayout;
        app.util2.AppUtils2.clearError(tilAccountNumber);
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
