/*
 * Clears the error on the nominee city input layout in NomineeFragment's popup form whenever the
 * city text changes.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.NomineeFormBinding;
import app.util2.AppUtils2;

public final class NomineeCityWatcher implements TextWatcher {
    public final NomineeFragment owner;

    public NomineeCityWatcher(NomineeFragment nomineeFragment) {
        this.owner = nomineeFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        NomineeFormBinding nomineeFormBinding = this.owner.popUpBinding;
        // popUpBinding must be set before any edit reaches this watcher. If it is null,
        // UninitializedPropertyAccessException propagates out of the text callback instead of the
        // error being cleared.
        if (nomineeFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        // Only the error is cleared here; the typed city is not checked or stored.
        TextInputLayout tilNomineeCity = nomineeFormBinding.tilNomineeCity;
        Intrinsics.checkNotNullExpressionValue(tilNomineeCity, "tilNomineeCity");
        AppUtils2.clearError(tilNomineeCity);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
