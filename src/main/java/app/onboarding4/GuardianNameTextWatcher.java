/*
 * Checks the guardian-name field of the NomineeFragment popup as the user types. It clears the
 * error on guardianNameLayout when the text matches the fragment's namePattern, and otherwise
 * shows a resource string there. Only afterTextChanged does any work.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.FormBinding4;
import app.util2.AppUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class GuardianNameTextWatcher implements TextWatcher {
    public final NomineeFragment owner;

    public GuardianNameTextWatcher(NomineeFragment nomineePopupFragment) {
        this.owner = nomineePopupFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null Editable skips validation entirely and leaves any earlier error as it was.
        if (editable != null) {
            NomineeFragment nomineePopupFragment = this.owner;
            // The match decides both outcomes, so the error appears or clears on every edit rather
            // than only on submit.
            if (nomineePopupFragment.namePattern.matches(editable)) {
                FormBinding4 popUpBinding = nomineePopupFragment.popUpBinding;
                if (popUpBinding != null) {
                    TextInputLayout textInputLayout = popUpBinding.guardianNameLayout;
                    AppUtils2.clearError(textInputLayout);
                    return;
                }
                // popUpBinding is a late-initialised property: editing before the popup binding
                // exists throws here instead of skipping validation.
                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                throw null;
            }
            FormBinding4 popUpBinding2 = nomineePopupFragment.popUpBinding;
            if (popUpBinding2 != null) {
                TextInputLayout textInputLayout2 = popUpBinding2.guardianNameLayout;
                String string = nomineePopupFragment.getString(2131953805);
                AppUtils2.showError(textInputLayout2, string);
                return;
            }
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
