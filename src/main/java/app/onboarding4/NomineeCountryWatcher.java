/*
 * Clears the error on the nominee pop-up's country input layout once its text has changed, so a
 * stale message disappears as the user types; the other two hooks are empty.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.FormBinding4;
import app.util2.AppUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class NomineeCountryWatcher implements TextWatcher {
    public final NomineeFragment fragment;

    public NomineeCountryWatcher(NomineeFragment nomineeFragment) {
        this.fragment = nomineeFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        NomineeFragment nomineeFragment = this.fragment;
        FormBinding4 formBinding4 = nomineeFragment.popUpBinding;
        // A null popUpBinding throws UninitializedPropertyAccessException here, so the pop-up
        // binding must exist before this watcher fires.
        if (formBinding4 != null) {
            TextInputLayout textInputLayout = formBinding4.tilNomineeCountry;
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilNomineeCountry");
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
