/*
 * Switches the onboarding form between two layouts according to the residency spinner's choice,
 * and saves the session after each change.
 */
package app.onboarding4;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.DetailsFormBinding;
import app.util2.SessionUtils;

public final class ModeSpinnerListener2 implements AdapterView.OnItemSelectedListener {
    public final OnboardingFormFragment fragment;

    public ModeSpinnerListener2(OnboardingFormFragment onboardingFormFragment) {
        this.fragment = onboardingFormFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        OnboardingFormFragment onboardingFormFragment = this.fragment;
        // Reads the spinner's own current position, not the position argument. Position 1 sets
        // isMinorFlow, shows footerLayout and hides detailsLayout; any other position does the
        // reverse. Here 0 means VISIBLE and 8 means GONE.
        if (((DetailsFormBinding) onboardingFormFragment.getBinding()).residencySpinner.getSelectedItemPosition() == 1) {
            onboardingFormFragment.isMinorFlow = true;
            ((DetailsFormBinding) onboardingFormFragment.getBinding()).footerLayout.setVisibility(0);
            ((DetailsFormBinding) onboardingFormFragment.getBinding()).detailsLayout.setVisibility(8);
        } else {
            onboardingFormFragment.isMinorFlow = false;
            ((DetailsFormBinding) onboardingFormFragment.getBinding()).footerLayout.setVisibility(8);
            ((DetailsFormBinding) onboardingFormFragment.getBinding()).detailsLayout.setVisibility(0);
        }
        // The session is saved on every call, after the layout has been switched.
        SessionUtils.saveSession(onboardingFormFragment.requireActivity());
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
