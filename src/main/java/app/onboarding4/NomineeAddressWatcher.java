/*
 * Clears the error on the nominee popup's first address line after every edit, regardless of
 * content; the before and on-change callbacks are empty.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.NomineeFormBinding2;
import app.util2.AppUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class NomineeAddressWatcher implements TextWatcher {
    public final NomineeFragment fragment;

    public NomineeAddressWatcher(NomineeFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void afterTextChanged(Editable s) {

        NomineeFormBinding2 nomineeFormBinding2 = this.fragment.popUpBinding;
        // popUpBinding is a lateinit binding on the nominee fragment; an edit arriving before it
        // is assigned throws UninitializedPropertyAccessException here.
        if (nomineeFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            nomineeFormBinding2 = null;
        }
        TextInputLayout tilNomineeAddressLine1 = nomineeFormBinding2.tilNomineeAddressLine1;
        // The not-null check throws if the binding returns no tilNomineeAddressLine1 layout.
        Intrinsics.checkNotNullExpressionValue(tilNomineeAddressLine1, "tilNomineeAddressLine1");
        AppUtils2.clearError(tilNomineeAddressLine1);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
