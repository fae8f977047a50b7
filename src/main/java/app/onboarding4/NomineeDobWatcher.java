/*
 * Clears the nominee date-of-birth layout error in the nominee pop-up after every edit, with no
 * check of the new text. Any error shown on that field disappears once the user changes it.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.util2.AppUtils2;

import kotlin.jvm.internal.Intrinsics;

/** Nominee-DOB TextWatcher (clears tilNomineeDob error). */
public final class NomineeDobWatcher implements TextWatcher {

    @Override
    public final void afterTextChanged(Editable editable) {
        // The binding is read from the fragment on each call. If popUpBinding is null at that
        // moment, this throws NullPointerException.
        TextInputLayout tilNomineeDob = fragment.popUpBinding.tilNomineeDob;
        Intrinsics.checkNotNullExpressionValue(tilNomineeDob, "tilNomineeDob");
        AppUtils2.clearError(tilNomineeDob);

    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    public final NomineeFragment fragment;

    public NomineeDobWatcher(NomineeFragment fragment) {
        this.fragment = fragment;
    }
}
