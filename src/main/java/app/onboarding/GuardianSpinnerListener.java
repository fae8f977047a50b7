/*
 * Switches the detail form between a guardian layout and the normal one when the fragment's mode
 * spinner changes. Position 1 sets isFlagOne, shows the details and button containers, and puts
 * Guardian in front of three field labels. Any other position clears the flag, hides both
 * containers and restores the plain labels.
 */
package app.onboarding;

import android.view.View;
import android.widget.AdapterView;


import app.databinding.BaseDetailFormBinding;

public final class GuardianSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final BrokerBseOnboardingDetailsFragment fragment;

    public GuardianSpinnerListener(BrokerBseOnboardingDetailsFragment frag) {
        fragment = frag;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
        // The position is read from modeSpinner through the binding, not taken from the position
        // argument, so the check always reflects modeSpinner, whichever spinner fired the event.
        if (fragment.binding.modeSpinner.getSelectedItemPosition() == 1) {
            BrokerBseOnboardingDetailsFragment f = fragment;
            f.isFlagOne = true;
            f.binding.detailsContainer.setVisibility(View.VISIBLE);
            f.binding.buttonContainer.setVisibility(View.VISIBLE);
            f.binding.fieldLabel11.setText("Guardian PAN");
            f.binding.fieldLabel7.setText("Guardian Date of Birth");
            f.binding.fieldLabel8.setText("Guardian Name as per KYC / PAN");
        } else {
            fragment.isFlagOne = false;
            BaseDetailFormBinding detailsContainer = fragment.binding;
            detailsContainer.detailsContainer.setVisibility(View.GONE);
            BaseDetailFormBinding buttonContainer = fragment.binding;
            buttonContainer.buttonContainer.setVisibility(View.GONE);
            BaseDetailFormBinding fieldLabel11 = fragment.binding;
            fieldLabel11.fieldLabel11.setText("PAN");
            BaseDetailFormBinding fieldLabel7 = fragment.binding;
            fieldLabel7.fieldLabel7.setText("Date of Birth");
            BaseDetailFormBinding fieldLabel8 = fragment.binding;
            fieldLabel8.fieldLabel8.setText("Name as per KYC / PAN");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
