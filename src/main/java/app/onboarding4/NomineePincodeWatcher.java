/*
 * Clears the error on the nominee pincode input layout in NomineeFragment's popup form whenever
 * the pincode text changes.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.NomineeFormBinding;
import app.util2.AppUtils2;

public final class NomineePincodeWatcher implements TextWatcher {
    public final NomineeFragment owner;

    public NomineePincodeWatcher(NomineeFragment nomineeFragment) {
        this.owner = nomineeFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        NomineeFormBinding nomineeFormBinding = this.owner.popUpBinding;
        // popUpBinding must be set before the pincode field can be edited. If it is null,
        // UninitializedPropertyAccessException is thrown out of the text callback rather than the
        // error being cleared.
        if (nomineeFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        // Only the error is cleared here; the pincode itself is neither validated nor stored by
        // this watcher.
        TextInputLayout tilNomineePincode = nomineeFormBinding.tilNomineePincode;
        Intrinsics.checkNotNullExpressionValue(tilNomineePincode, "tilNomineePincode");
        AppUtils2.clearError(tilNomineePincode);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
