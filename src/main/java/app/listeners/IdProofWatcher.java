/*
 * Clears the validation error on the pop-up's ID proof field once its text has changed, reading
 * the owning NomineeFragment's current binding on every edit. Nothing happens before or during the
 * change.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.AbstractFormBinding2;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils2;
import com.google.android.material.textfield.TextInputLayout;

public final class IdProofWatcher implements TextWatcher {
    public final NomineeFragment owner;

    public IdProofWatcher(NomineeFragment nomineeFragment) {
        this.owner = nomineeFragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // Throws UninitializedPropertyAccessException if the pop-up binding is not set, so this
        // watcher must only receive edits while the fragment holds popUpBinding.
        AbstractFormBinding2 abstractFormBinding2 = this.owner.popUpBinding;
        if (abstractFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        TextInputLayout textInputLayout = abstractFormBinding2.inputLayout4;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilIdProof");
        AppUtils2.clearError(textInputLayout);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
