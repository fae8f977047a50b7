/*
 * Watches the nominee popup's name field and passes tilNomineeName to AppUtils2.clearError after
 * each edit. Only afterTextChanged has a body.
 */
package app.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.PopUpNomineeBinding;
import app.util2.AppUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class NomineeNameWatcher implements TextWatcher {
    public final NomineeFragment fragment;
    public NomineeNameWatcher(NomineeFragment f) { this.fragment = f; }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
    @Override
    public void afterTextChanged(Editable s) {
        PopUpNomineeBinding popUpBinding = fragment.popUpBinding;
        if (popUpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            // Never reached: the call above throws UninitializedPropertyAccessException when
            // popUpBinding has not been set.
            throw null;
        }
        TextInputLayout til = popUpBinding.tilNomineeName;
        Intrinsics.checkNotNullExpressionValue(til, "tilNomineeName");
        // Runs on each change, whatever the new text is, including an empty one.
        AppUtils2.clearError(til);
    }
}
