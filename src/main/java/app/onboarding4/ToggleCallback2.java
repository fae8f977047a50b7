package app.onboarding4;

import app.databinding.DetailsFormBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Runs when the primary checkbox changes.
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
        // Checked looks up the primary mobile only when the l0 text is longer than 9 characters,
        // so 10 digits qualify and 9 do not; unchecked re-enables the result field.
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
