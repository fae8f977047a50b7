/*
 * Clears the error on the nominee pop-up's country input whenever the watched text changes, so a
 * validation message disappears once the user edits the value. Only afterTextChanged does
 * anything; the other two callbacks are empty.
 */
package app.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.PopUpNomineeBinding;
import app.util2.AppUtils2;

public final class NomineeCountryWatcher implements TextWatcher {

    public final NomineeFragment owner;

    public NomineeCountryWatcher(NomineeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        PopUpNomineeBinding popupBinding = owner.popUpBinding;
        // Requires the NomineeFragment's popUpBinding to be set before the first change, or this
        // throws UninitializedPropertyAccessException.
        if (popupBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        TextInputLayout tilNomineeCountry = popupBinding.tilNomineeCountry;
        Intrinsics.checkNotNullExpressionValue(tilNomineeCountry, "tilNomineeCountry");
        AppUtils2.clearError(tilNomineeCountry);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
