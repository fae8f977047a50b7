/*
 * Saves the session through the onboarding fragment's host activity whenever any spinner item is
 * selected; clearing the selection does nothing.
 */
package app.onboarding4;

import android.view.View;
import android.widget.AdapterView;

import app.util2.SessionUtils;

public final class ItemSelectRecalcListener implements AdapterView.OnItemSelectedListener {
    public final OnboardingFormFragment fragment;

    public ItemSelectRecalcListener(OnboardingFormFragment onboardingFormFragment) {
        this.fragment = onboardingFormFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Spinners also report their initial selection, so this can also run when the spinner is
        // first laid out.
        SessionUtils.saveSession(this.fragment.requireActivity());
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
