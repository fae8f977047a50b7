/*
 * Clears the validation error on the KRA fragment's place of birth input layout whenever that
 * field's text changes. Any error left by an earlier check disappears as the user types. Only
 * afterTextChanged has a body; the other two callbacks are empty.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.util2.AppUtils2;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceOfBirthWatcher implements TextWatcher {

    public final KraDetailsFragment fragment;

    public PlaceOfBirthWatcher(KraDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The layout is read through getBinding on every change, so the binding has to exist
        // whenever this field is edited.
        TextInputLayout tilPlaceOfBirth = fragment.getBinding().tilPlaceOfBirth;
        Intrinsics.checkNotNullExpressionValue(tilPlaceOfBirth, "tilPlaceOfBirth");
        AppUtils2.clearError(tilPlaceOfBirth);
    }
}
