/*
 * Clears the error on the NomineeFragment popup's passportProofLayout whenever its text changes,
 * without checking the new content. The two other TextWatcher callbacks do nothing.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.FormBinding4;
import app.util2.AppUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class PassportProofTextWatcher implements TextWatcher {
    public final NomineeFragment owner;

    public PassportProofTextWatcher(NomineeFragment nomineePopupFragment) {
        this.owner = nomineePopupFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        NomineeFragment nomineePopupFragment = this.owner;
        FormBinding4 popUpBinding = nomineePopupFragment.popUpBinding;
        // Unlike the guardian-name watcher, a null Editable still clears the error. popUpBinding
        // must already be set, or the late-init check throws.
        if (popUpBinding != null) {
            TextInputLayout textInputLayout = popUpBinding.passportProofLayout;
            AppUtils2.clearError(textInputLayout);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
