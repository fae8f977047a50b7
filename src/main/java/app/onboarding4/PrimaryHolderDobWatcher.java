/*
 * Clears the validation error on the primary holder's date-of-birth field of
 * OnboardingFormFragment as soon as its text changes, so feedback from an earlier check goes away
 * when the user edits.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.DetailsFormBinding;
import app.util2.AppUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaryHolderDobWatcher implements TextWatcher {
    public final OnboardingFormFragment fragment;

    public PrimaryHolderDobWatcher(OnboardingFormFragment onboardingFormFragment) {
        this.fragment = onboardingFormFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any change clears the error, whatever the new text is; the fragment's binding is looked
        // up on every call and must still exist.
        DetailsFormBinding b = this.fragment.getBinding();
        TextInputLayout tilPrimaryHolderDob = b.tilPrimaryHolderDob;
        Intrinsics.checkNotNullExpressionValue(tilPrimaryHolderDob, "tilPrimaryHolderDob");
        AppUtils2.clearError(tilPrimaryHolderDob);
    }
}
