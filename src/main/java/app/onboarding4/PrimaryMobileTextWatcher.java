/*
 * A text watcher tied to an OnboardingFormFragment. After every edit it reads the
 * tilPrimaryHolderMobileNo layout from the fragment's current binding and passes it to
 * AppUtils2.clearError, so any error on the mobile field is dropped as soon as its text changes.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import app.util2.AppUtils2;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.DetailsFormBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the mobile number validation error from the details form.
 */
public final class PrimaryMobileTextWatcher implements TextWatcher {
    public final OnboardingFormFragment fragment;

    public PrimaryMobileTextWatcher(OnboardingFormFragment onboardingFormFragment) {
        this.fragment = onboardingFormFragment;
    }

    /**
     * Only afterTextChanged does work; this callback and onTextChanged are required by TextWatcher
     * and stay empty.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // The binding is fetched on each edit rather than stored, and the cast assumes it is a
        // DetailsFormBinding.
        TextInputLayout textInputLayout = ((DetailsFormBinding) this.fragment.getBinding()).tilPrimaryHolderMobileNo;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilPrimaryHolderMobileNo");
        AppUtils2.clearError(textInputLayout);
    }
}
