/*
 * Validates the primary holder's name on OnboardingFormFragment after every edit. While the text
 * fails the fragment's allowedNameFilter, an error from resources is shown on the name field; the
 * error is cleared once the text matches.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.DetailsFormBinding;
import app.util2.AppUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaryHolderNameWatcher implements TextWatcher {
    public final OnboardingFormFragment fragment;

    public PrimaryHolderNameWatcher(OnboardingFormFragment onboardingFormFragment) {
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
        // The editable must be non-null, otherwise NullPointerException is thrown before
        // validation.
        Intrinsics.checkNotNull(editable);
        OnboardingFormFragment onboardingFormFragment = this.fragment;
        // The whole current text is tested on each edit, so the error state always follows the
        // latest text rather than the last character typed.
        if (!onboardingFormFragment.allowedNameFilter.matches(editable)) {
            DetailsFormBinding b = onboardingFormFragment.getBinding();
            TextInputLayout tilPrimaryHolderName = b.tilPrimaryHolderName;
            Intrinsics.checkNotNullExpressionValue(tilPrimaryHolderName, "tilPrimaryHolderName");
            String string = onboardingFormFragment.getString(2131953805);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AppUtils2.showError(tilPrimaryHolderName, string);
            return;
        }
        DetailsFormBinding b2 = onboardingFormFragment.getBinding();
        TextInputLayout tilPrimaryHolderName2 = b2.tilPrimaryHolderName;
        Intrinsics.checkNotNullExpressionValue(tilPrimaryHolderName2, "tilPrimaryHolderName");
        AppUtils2.clearError(tilPrimaryHolderName2);
    }
}
