/*
 * Clears the validation error on the nominee Aadhaar-proof input layout whenever its text changes,
 * so a message set elsewhere goes away as soon as the user edits the field. Only afterTextChanged
 * does any work; the other two TextWatcher callbacks are empty.
 */
package app.profile;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.PopUpNomineeBinding;

import lorvabex.common.allprofiles.UpdateNomineeBseActivity;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils2;

public final class AadhaarProofWatcher implements TextWatcher {
    public final UpdateNomineeBseActivity activity;

    public AadhaarProofWatcher(UpdateNomineeBseActivity updateNomineeBseActivity) {
        this.activity = updateNomineeBseActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // popUpBinding must be set on the activity before text changes reach this watcher. If it
        // is null, Kotlin's uninitialized-property exception is thrown, naming popUpBinding.
        PopUpNomineeBinding abstractFormBinding = ((UpdateNomineeBseActivity) this.activity).popUpBinding;
        if (abstractFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        TextInputLayout tilNomineeAadhaarProof = abstractFormBinding.tilNomineeAadhaarProof;
        Intrinsics.checkNotNullExpressionValue(tilNomineeAadhaarProof, "tilNomineeAadhaarProof");
        // The error is cleared after every edit, including one that leaves the field empty.
        AppUtils2.clearError(tilNomineeAadhaarProof);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
