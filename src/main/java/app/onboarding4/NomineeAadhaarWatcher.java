/*
 * Clears the error on the nominee pop-up's Aadhaar-proof input layout once its text has changed;
 * only afterTextChanged has any body.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.FormBinding4;
import app.util2.AppUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class NomineeAadhaarWatcher implements TextWatcher {
    public final NomineeFragment fragment;

    public NomineeAadhaarWatcher(NomineeFragment nomineeFragment) {
        this.fragment = nomineeFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        NomineeFragment nomineeFragment = this.fragment;
        FormBinding4 formBinding4 = nomineeFragment.popUpBinding;
        // popUpBinding has to be assigned before the user edits this field; if it is still null,
        // UninitializedPropertyAccessException is thrown and no error is cleared.
        if (formBinding4 != null) {
            TextInputLayout textInputLayout = formBinding4.tilNomineeAadhaarProof;
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilNomineeAadhaarProof");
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
