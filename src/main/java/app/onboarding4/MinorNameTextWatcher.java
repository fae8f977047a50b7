/*
 * Checks the minor name field on each edit of an OnboardingFormFragment by testing its text
 * against the fragment's allowedNameFilter. A failed test puts a string-resource error on
 * tilMinorName through AppUtils2.showError, and a passing test clears it through
 * AppUtils2.clearError.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import app.util2.AppUtils2;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.DetailsFormBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checks the minor name against the form's name filter and shows or clears
 * the error on the details form.
 */
public final class MinorNameTextWatcher implements TextWatcher {
    public final OnboardingFormFragment fragment;

    public MinorNameTextWatcher(OnboardingFormFragment onboardingFormFragment) {
        this.fragment = onboardingFormFragment;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into the text "null", which is then tested like any
        // other input.
        String obj = String.valueOf(editable);
        OnboardingFormFragment onboardingFormFragment = this.fragment;
        // The early return after showError keeps the clearError call below from wiping the error
        // that was just set.
        if (!onboardingFormFragment.allowedNameFilter.matches(obj)) {
            TextInputLayout textInputLayout = ((DetailsFormBinding) onboardingFormFragment.getBinding()).tilMinorName;
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilMinorName");
            String errorMsg = onboardingFormFragment.getString(2131953805);
            Intrinsics.checkNotNullExpressionValue(errorMsg, "getString(...)");
            AppUtils2.showError(textInputLayout, errorMsg);
            return;
        }
        // Reached only when the text passes the filter, so a corrected name removes an error left
        // by an earlier edit.
        TextInputLayout textInputLayout2 = ((DetailsFormBinding) onboardingFormFragment.getBinding()).tilMinorName;
        Intrinsics.checkNotNullExpressionValue(textInputLayout2, "tilMinorName");
        AppUtils2.clearError(textInputLayout2);
    }
}
