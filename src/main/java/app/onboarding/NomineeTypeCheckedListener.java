/*
 * Shows or hides the nominee section when the nominee radio choice changes, going by the position
 * of the checked button within nomineeOptions.
 */
package app.onboarding;

import android.view.View;
import android.widget.RadioGroup;

public final class NomineeTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final AccountOpeningFragment fragment;

    public NomineeTypeCheckedListener(AccountOpeningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        AccountOpeningFragment fragment = this.fragment;
        // Changes are ignored while getActivity() returns null.
        if (fragment.getActivity() != null) {
            View view = fragment.requireActivity().findViewById(checkedId);
            int index = fragment.binding.nomineeOptions.indexOfChild(view);
            // Index 0 hides both the container and the details. Index 1 shows only the container
            // and leaves the details as they were. Any other index, including -1 for a view
            // outside the group, changes nothing.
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
