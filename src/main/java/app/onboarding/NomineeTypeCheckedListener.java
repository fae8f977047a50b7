package app.onboarding;

import android.view.View;
import android.widget.RadioGroup;

public final class NomineeTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final BseOnboardingStep2Fragment fragment;

    public NomineeTypeCheckedListener(BseOnboardingStep2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        BseOnboardingStep2Fragment fragment = this.fragment;
        // Changes are ignored while B() returns null.
        if (fragment.B() != null) {
            View view = fragment.requireActivity().findViewById(checkedId);
            // Position of the checked button within nomineeOptions. 0 hides both the nominee
            // container and the details, 1 shows only the container, and any other index changes
            // nothing.
            int index = fragment.binding.nomineeOptions.indexOfChild(view);
            if (index != 0) {
                if (index == 1) {
                    fragment.binding.nomineeContainer.setVisibility(View.VISIBLE);
                }
            } else {
                fragment.binding.nomineeContainer.setVisibility(View.GONE);
                fragment.binding.nomineeDetails.setVisibility(View.GONE);
            }
        }
    }
}
