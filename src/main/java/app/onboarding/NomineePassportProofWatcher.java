/*
 * After each change to the nominee passport proof field, clears the error on its input layout so
 * an old validation message does not stay visible while the user corrects it. The fragment's
 * popUpBinding has to be assigned by then, otherwise an UninitializedPropertyAccessException is
 * thrown.
 */
package app.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.AbstractFormBinding;
import app.util2.AppUtils2;

import kotlin.jvm.internal.Intrinsics;

public final class NomineePassportProofWatcher implements TextWatcher {

    public final NomineeFragment fragment;

    public NomineePassportProofWatcher(NomineeFragment nomineeFormFragment) {
        this.fragment = nomineeFormFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        AbstractFormBinding popUpBinding = this.fragment.popUpBinding;
        if (popUpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        AppUtils2.clearError(popUpBinding.tilNomineePassportProof);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
