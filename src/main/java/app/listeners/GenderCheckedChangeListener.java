/*
 * Keeps the two gender radio buttons of a BrokerNseOnboardingFragment in step with the checked
 * choice: the chosen button's text turns grey6, the other turns white, and the fragment's gender
 * field becomes "M" or "F", which OnboardingSubmitClickListener later sends as "gender".
 */
package app.listeners;

import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

/**
 * Handles Male/Female gender selection and updates the radio button text colors.
 */
public final class GenderCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * Must be attached when a check changes, since requireActivity throws on a detached fragment.
     */
    public final BrokerNseOnboardingFragment fragment;

    public GenderCheckedChangeListener(BrokerNseOnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // The group argument is not used: the checked view is found through the activity, and its
        // index in genderGroup2 decides the branch, so child 0 counts as male and child 1 as
        // female whatever their ids are.
        View selectedView = fragment.requireActivity().findViewById(checkedId);
        int selectedId = fragment.binding.genderGroup2.indexOfChild(selectedView);

        switch (selectedId) {

            case 0: { // Male selected
                int textColor = ContextCompat.getColor(fragment.requireActivity(), R.color.grey6);
                fragment.binding.maleRadio2.setTextColor(textColor);

                textColor = ContextCompat.getColor(fragment.requireActivity(), R.color.white_color);
                fragment.binding.femaleRadio2.setTextColor(textColor);

                fragment.gender = "M";
                break;
            }

            case 1: { // Female selected
                int textColor = ContextCompat.getColor(fragment.requireActivity(), R.color.white_color);
                fragment.binding.maleRadio2.setTextColor(textColor);

                textColor = ContextCompat.getColor(fragment.requireActivity(), R.color.grey6);
                fragment.binding.femaleRadio2.setTextColor(textColor);

                fragment.gender = "F";
                break;
            }

            // Any other index, such as -1 when checkedId is not a child of genderGroup2, leaves
            // the colors and gender as they were.
            default:
                break;
        }
    }

}
