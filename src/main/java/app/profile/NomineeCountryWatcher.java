/*
 * Clears the validation error on the nominee-country input layout after each text change, so a
 * stale message disappears once the value is edited. Only afterTextChanged does work.
 */
package app.profile;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.PopUpNomineeBinding;

import lorvabex.common.allprofiles.UpdateNomineeBseActivity;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils2;

public final class NomineeCountryWatcher implements TextWatcher {
    public final UpdateNomineeBseActivity activity;

    public NomineeCountryWatcher(UpdateNomineeBseActivity updateNomineeBseActivity) {
        this.activity = updateNomineeBseActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // popUpBinding must be initialised on the activity before any edit reaches this watcher;
        // otherwise Kotlin's uninitialized-property exception is thrown, naming popUpBinding.
        PopUpNomineeBinding abstractFormBinding = ((UpdateNomineeBseActivity) this.activity).popUpBinding;
        if (abstractFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }

        TextInputLayout tilNomineeCountry = abstractFormBinding.tilNomineeCountry;
        Intrinsics.checkNotNullExpressionValue(tilNomineeCountry, "tilNomineeCountry");
        // The error is cleared after every edit, even one that empties the field.
        AppUtils2.clearError(tilNomineeCountry);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
