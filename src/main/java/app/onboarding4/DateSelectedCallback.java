package app.onboarding4;

import app.databinding.DetailsFormBinding;

/**
 * Writes the picked date string into nameInput of the details form.
 */
public final class DateSelectedCallback implements D8.c_2 {
    public final OnboardingFormFragment fragment;

    public DateSelectedCallback(OnboardingFormFragment onboardingFormFragment) {
        this.fragment = onboardingFormFragment;
    }

    @Override
    public final Object j(Object obj) {
        String str = (String) obj;
        E8.n_2.e(str, "selectedDate");
        ((DetailsFormBinding) this.fragment.getBinding()).nameInput.setText(str);
        return p8.G_2.a;
    }
}
