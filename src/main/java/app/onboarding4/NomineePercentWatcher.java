/*
 * Clears the error on the nominee popup's percentage layout after every edit, without
 * range-checking the value; the before and on-change callbacks are empty.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.NomineeFormBinding2;
import app.util2.AppUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class NomineePercentWatcher implements TextWatcher {
    public final NomineeFragment fragment;

    public NomineePercentWatcher(NomineeFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void afterTextChanged(Editable s) {

        NomineeFormBinding2 nomineeFormBinding2 = this.fragment.popUpBinding;
        // popUpBinding is lateinit; an edit before it is assigned throws
        // UninitializedPropertyAccessException here.
        if (nomineeFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            nomineeFormBinding2 = null;
        }
        TextInputLayout tilNomineePercent = nomineeFormBinding2.tilNomineePercent;
        // Throws if the binding returns no tilNomineePercent layout.
        Intrinsics.checkNotNullExpressionValue(tilNomineePercent, "tilNomineePercent");
        AppUtils2.clearError(tilNomineePercent);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
