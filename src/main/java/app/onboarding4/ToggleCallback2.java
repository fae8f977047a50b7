package app.onboarding4;

import app.databinding.DetailsFormBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Runs when the primary holder's PAN turns valid or invalid (PanInputWatcher).
 */
public final class ToggleCallback2 implements Function1 {
    public final OnboardingFormFragment fragment;

    public ToggleCallback2(OnboardingFormFragment onboardingFormFragment) {
        this.fragment = onboardingFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = (Boolean) obj;
        OnboardingFormFragment fragment = this.fragment;
        fragment.primaryChecked = booleanValue;
        ((DetailsFormBinding) fragment.getBinding()).primaryResultInput.setText("");
        // A valid PAN (primaryMobileInput is the form's PAN field) has its KYC looked up, the name
        // (primaryResultInput) filled from it; an invalid one re-enables the name field.
        if (booleanValue) {
            if (StringsKt.trim(String.valueOf(((DetailsFormBinding) fragment.getBinding()).primaryMobileInput.getText())).toString().length() > 9) {
                fragment.verifyPan(String.valueOf(((DetailsFormBinding) fragment.getBinding()).primaryMobileInput.getText()), true);
            }
        } else {
            ((DetailsFormBinding) fragment.getBinding()).primaryResultInput.setEnabled(true);
        }
        return Unit.INSTANCE;
    }
}
