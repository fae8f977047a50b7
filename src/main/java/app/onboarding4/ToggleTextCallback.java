package app.onboarding4;

import app.databinding.DetailsFormBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Runs when the secondary checkbox changes.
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
        // Checked looks up the secondary mobile only when the l0 text is longer than 9 characters,
        // so 10 digits qualify and 9 do not; unchecked re-enables the result field.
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
