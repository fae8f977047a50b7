/*
 * Clears the error on the nominee pop-up's ID-proof input whenever the watched text changes, so a
 * validation message goes away once the user edits. Only afterTextChanged acts; the other two
 * callbacks do nothing.
 */
package app.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.PopUpNomineeBinding;
import app.util2.AppUtils2;

public final class IdProofWatcher implements TextWatcher {

    public final NomineeFragment owner;

    public IdProofWatcher(NomineeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        PopUpNomineeBinding popupBinding = owner.popUpBinding;
        // popUpBinding must be set on the NomineeFragment before any text change fires, or this
        // throws UninitializedPropertyAccessException.
        if (popupBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        TextInputLayout tilIdProof = popupBinding.tilIdProof;
        Intrinsics.checkNotNullExpressionValue(tilIdProof, "tilIdProof");
        AppUtils2.clearError(tilIdProof);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
