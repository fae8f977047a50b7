package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import app.util2.AppUtils2;

/**
 * Clears the error of the guardian birth-date field of the nominee form once its text changes.
 */
public final class GuardianDobTextWatcher implements TextWatcher {
    public final NomineeFragment fragment;

    public GuardianDobTextWatcher(NomineeFragment fragment) {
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
        AppUtils2.clearError(this.fragment.popUpBinding.tilGuardianDob);
    }
}
