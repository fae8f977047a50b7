/*
 * Removes any error message from the nominee pincode input after each edit, so the field stops
 * showing a validation failure as soon as the user types.
 */
package app.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.AbstractFormBinding;
import app.util2.AppUtils2;

public final class NomineePincodeWatcher implements TextWatcher {
    public final NomineeFragment fragment;

    public NomineePincodeWatcher(NomineeFragment nomineeFragment) {
        this.fragment = nomineeFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // If popUpBinding has not been set by the time text changes, this throws
        // UninitializedPropertyAccessException naming popUpBinding.
        AbstractFormBinding abstractFormBinding = this.fragment.popUpBinding;
        if (abstractFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        TextInputLayout tilNomineePincode = abstractFormBinding.tilNomineePincode;
        Intrinsics.checkNotNullExpressionValue(tilNomineePincode, "tilNomineePincode");
        AppUtils2.clearError(tilNomineePincode);
    }

    /**
     * Both pre-edit callbacks are empty, because clearing the error needs only the finished text.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
