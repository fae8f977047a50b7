/*
 * Passes the nominee percentage TextInputLayout of a NomineeFragment's pop-up form to
 * AppUtils2.clearError after each text change. The other two callbacks do nothing.
 */
package app.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.AbstractFormBinding;
import app.util2.AppUtils2;

public final class NomineePercentWatcher implements TextWatcher {
    public final NomineeFragment dialog;

    public NomineePercentWatcher(NomineeFragment nomineeFragment) {
        this.dialog = nomineeFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        NomineeFragment nomineeFragment = this.dialog;
        AbstractFormBinding abstractFormBinding = nomineeFragment.popUpBinding;
        if (abstractFormBinding != null) {
            TextInputLayout textInputLayout = abstractFormBinding.tilNomineePercent;
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilNomineePercent");
            // Runs after every edit, including deletions and setText, so it follows any error set
            // earlier on this layout. popUpBinding must be set by then, or the branch below
            // throws.
            AppUtils2.clearError(textInputLayout);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
