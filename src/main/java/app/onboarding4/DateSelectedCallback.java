/*
 * Receives a selected date string and writes it, unchanged, into the nameInput field of the
 * onboarding form's DetailsFormBinding; a null value fails the Kotlin parameter check before
 * anything is written.
 */
package app.onboarding4;

import app.databinding.DetailsFormBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DateSelectedCallback implements Function1 {
    public final OnboardingFormFragment fragment;

    public DateSelectedCallback(OnboardingFormFragment onboardingFormFragment) {
        this.fragment = onboardingFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "selectedDate");
        ((DetailsFormBinding) this.fragment.getBinding()).nameInput.setText(str);
        return Unit.INSTANCE;
    }
}
