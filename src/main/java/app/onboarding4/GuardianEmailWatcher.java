/*
 * Removes the error shown on the guardian email field of OnboardingFormFragment whenever its text
 * changes, so feedback from an earlier check disappears on the next edit.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.DetailsFormBinding;
import app.util2.AppUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class GuardianEmailWatcher implements TextWatcher {
    public final OnboardingFormFragment fragment;

    public GuardianEmailWatcher(OnboardingFormFragment onboardingFormFragment) {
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
        // Every edit clears the error, even one that leaves the text invalid; the binding is
        // fetched fresh on each call, so it must still exist.
        DetailsFormBinding b = this.fragment.getBinding();
        TextInputLayout tilGuardianEmail = b.tilGuardianEmail;
        Intrinsics.checkNotNullExpressionValue(tilGuardianEmail, "tilGuardianEmail");
        AppUtils2.clearError(tilGuardianEmail);
    }
}
