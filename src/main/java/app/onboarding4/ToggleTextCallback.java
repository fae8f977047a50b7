package app.onboarding4;

import app.databinding.DetailsFormBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Runs when the guardian's PAN turns valid or invalid (PanInputWatcher).
 */
public final class ToggleTextCallback implements Function1 {
    public final OnboardingFormFragment fragment;

    public ToggleTextCallback(OnboardingFormFragment onboardingFormFragment) {
        this.fragment = onboardingFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = (Boolean) obj;
        OnboardingFormFragment fragment = this.fragment;
        fragment.secondaryChecked = booleanValue;
        ((DetailsFormBinding) fragment.getBinding()).secondaryResultInput.setText("");
        // A valid guardian's PAN (secondaryMobileInput is that field) has its KYC looked up, the
        // guardian's name (secondaryResultInput) filled from it; an invalid one re-enables the name.
        if (booleanValue) {
            if (StringsKt.trim(String.valueOf(((DetailsFormBinding) fragment.getBinding()).secondaryMobileInput.getText())).toString().length() > 9) {
                fragment.verifyPan(String.valueOf(((DetailsFormBinding) fragment.getBinding()).secondaryMobileInput.getText()), false);
            }
        } else {
            ((DetailsFormBinding) fragment.getBinding()).secondaryResultInput.setEnabled(true);
        }
        return Unit.INSTANCE;
    }
}
