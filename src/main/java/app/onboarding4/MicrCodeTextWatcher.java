/*
 * Only afterTextChanged acts: it casts the owner BankDetailsFragment's binding to
 * BankDetailBinding and hands its branchLayout to AppUtils2.clearError, while the other two
 * callbacks are empty.
 */
package app.onboarding4;

import app.databinding.BankDetailBinding;

/**
 * Clears the error of the MICR code field once its text changes.
 */
public final class MicrCodeTextWatcher implements android.text.TextWatcher {
    public final BankDetailsFragment owner;

    public MicrCodeTextWatcher(BankDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(android.text.Editable editable) {
        // The layout is read through the owner on each edit instead of being stored when the
        // watcher is built.
        com.google.android.material.textfield.TextInputLayout tilMicrCode = ((BankDetailBinding) owner.getBinding()).branchLayout;
        app.util2.AppUtils2.clearError(tilMicrCode);
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
