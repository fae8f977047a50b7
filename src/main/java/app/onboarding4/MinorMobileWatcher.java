/*
 * Removes any error shown on the OnboardingFormFragment's pincodeLayout as soon as the watched
 * text has changed, and leaves beforeTextChanged and onTextChanged empty.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.DetailsFormBinding;
import app.util2.AppUtils2;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class MinorMobileWatcher implements TextWatcher {
    public final OnboardingFormFragment fragment;

    public MinorMobileWatcher(OnboardingFormFragment onboardingFormFragment) {
        this.fragment = onboardingFormFragment;
    }

    @Override
    public void afterTextChanged(Editable arg0) {
        // The cast assumes a DetailsFormBinding. Because this runs after each change, the error is
        // cleared on every keystroke, even while the new text is still unchecked.
        TextInputLayout e = ((DetailsFormBinding) this.fragment.getBinding()).pincodeLayout;
        Intrinsics.checkNotNullExpressionValue(e, "tilMinorMobileNo");
        AppUtils2.clearError(e);
    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }
}
