package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.DetailsFormBinding;
import app.util2.AppUtils2;

/**
 * Clears any error on the primary holder's email field after every edit, so an old validation
 * message disappears as soon as the user starts correcting the value.
 */
public final class PrimaryHolderEmailWatcher implements TextWatcher {
    public final OnboardingFormFragment fragment;

    public PrimaryHolderEmailWatcher(OnboardingFormFragment onboardingFormFragment) {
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
        DetailsFormBinding b = this.fragment.getBinding();
        AppUtils2.clearError(b.tilPrimaryHolderEmail);
    }
}
