/*
 * Item-selected listener for a spinner on the onboarding form: any selection hides the footer text
 * and refreshes the session, ignoring which item was chosen; clearing the selection does nothing.
 */
package app.onboarding4;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.DetailsFormBinding;
import app.util2.SessionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SpinnerSelectionListener2 implements AdapterView.OnItemSelectedListener {
    public final OnboardingFormFragment fragment;

    public SpinnerSelectionListener2(OnboardingFormFragment onboardingFormFragment) {
        this.fragment = onboardingFormFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {

        // Throws when the selected item's view is null, before the footer is touched.
        Intrinsics.checkNotNullParameter(view, "view");
        OnboardingFormFragment onboardingFormFragment = this.fragment;
        ((DetailsFormBinding) onboardingFormFragment.getBinding()).footerText.setVisibility(8);
        // requireActivity throws IllegalStateException if the fragment is detached when a
        // selection arrives.
        SessionUtils.refreshSession(onboardingFormFragment.requireActivity());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
