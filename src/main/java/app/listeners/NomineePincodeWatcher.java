/*
 * Clears the error on the nominee dialog's tilNomineePincode through AppUtils2.clearError after
 * each change to the text it watches. The dialog binding is taken from the fragment's popUpBinding
 * at every change, so the watcher acts on whichever popup binding the fragment holds at that
 * moment. The before and during callbacks do nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.AbstractFormBinding2;
import app.util2.AppUtils2;

import kotlin.jvm.internal.Intrinsics;

public final class NomineePincodeWatcher implements TextWatcher {
    public final NomineeFragment fragment;

    public NomineePincodeWatcher(NomineeFragment nomineeFragment) {
        this.fragment = nomineeFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        TextInputLayout textInputLayout;
        NomineeFragment nomineeFragment = this.fragment;
        AbstractFormBinding2 dialogNomineeBinding = nomineeFragment.popUpBinding;
        // popUpBinding must be set before the first edit reaches this watcher; a null value throws
        // rather than being skipped.
        if (dialogNomineeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        textInputLayout = dialogNomineeBinding.tilNomineePincode;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilNomineePincode");
        AppUtils2.clearError(textInputLayout);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
