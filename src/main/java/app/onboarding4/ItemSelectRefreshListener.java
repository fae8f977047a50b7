/*
 * Saves the session through the onboarding fragment's host activity on every item selection,
 * whatever the item; onNothingSelected is left empty.
 */
package app.onboarding4;

import android.view.View;
import android.widget.AdapterView;

import app.util2.SessionUtils;

public final class ItemSelectRefreshListener implements AdapterView.OnItemSelectedListener {
    public final OnboardingFormFragment fragment;

    public ItemSelectRefreshListener(OnboardingFormFragment onboardingFormFragment) {
        this.fragment = onboardingFormFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // A spinner reports its initial selection as well, so a save can also happen when the view
        // is first laid out.
        SessionUtils.saveSession(this.fragment.requireActivity());
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
