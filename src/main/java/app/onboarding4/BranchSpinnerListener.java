/*
 * Hides the soft keyboard of the owning OnboardingFormFragment's activity each time the user picks
 * an item on its spinner. Clearing the selection does nothing.
 */
package app.onboarding4;

import android.view.View;
import android.widget.AdapterView;

import app.util2.SessionUtils;

public final class BranchSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final OnboardingFormFragment owner;

    public BranchSpinnerListener(OnboardingFormFragment onboardingFormFragment) {
        this.owner = onboardingFormFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so a
        // pick delivered after detach fails here.
        SessionUtils.hideKeyboard(this.owner.requireActivity());
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
