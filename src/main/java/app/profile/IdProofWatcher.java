/*
 * Clears the validation error on the nominee ID-proof input layout whenever its text changes, so
 * the error goes away once the user starts correcting the field. beforeTextChanged and
 * onTextChanged are empty; only afterTextChanged acts.
 */
package app.profile;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.PopUpNomineeBinding;

import lorvabex.common.allprofiles.UpdateNomineeBseActivity;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils2;

public final class IdProofWatcher implements TextWatcher {
    public final UpdateNomineeBseActivity activity;

    public IdProofWatcher(UpdateNomineeBseActivity updateNomineeBseActivity) {
        this.activity = updateNomineeBseActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The watcher relies on popUpBinding having been set before the field is edited. A null
        // binding throws Kotlin's uninitialized-property exception naming popUpBinding.
        PopUpNomineeBinding abstractFormBinding = ((UpdateNomineeBseActivity) this.activity).popUpBinding;
        if (abstractFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }

        TextInputLayout tilIdProof = abstractFormBinding.tilIdProof;
        Intrinsics.checkNotNullExpressionValue(tilIdProof, "tilIdProof");
        // This runs on every edit, including deletions that leave the field empty.
        AppUtils2.clearError(tilIdProof);
    }

    @Override
    public final void beforeTextChanged(
            CharSequence charSequence,
            int i,
            int i2,
            int i3) {
    }

    @Override
    public final void onTextChanged(
            CharSequence charSequence,
            int i,
            int i2,
            int i3) {
    }
}
