/*
 * Maps the checked button of the residencyGroup to the fragment's taxResidenceFlag, Y for position
 * 0 and N for position 1. It recolours the two buttons and shows the bank section only for Y.
 */
package app.onboarding4;

import android.view.View;
import android.widget.RadioGroup;

import app.databinding.RegistrationBindingBase;
import androidx.core.content.ContextCompat;

public final class YesNoSelectionListener implements RadioGroup.OnCheckedChangeListener {
    public final KraDetailsFragment fragment;

    public YesNoSelectionListener(KraDetailsFragment kraDetailsFragment) {
        this.fragment = kraDetailsFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        KraDetailsFragment kraDetailsFragment = this.fragment;
        // Nothing happens when getActivity() returns null.
        if (kraDetailsFragment.getActivity() != null) {
            // Position inside residencyGroup decides the value; a checked view outside the group
            // gives -1, and neither branch runs.
            View checkedView = kraDetailsFragment.requireActivity().findViewById(i);
            int indexOfChild = ((RegistrationBindingBase) kraDetailsFragment.getBinding()).residencyGroup.indexOfChild(checkedView);
            // Position 0 sets Y: radioNo takes colour 2131099737, radioMale takes 2131099723, and
            // bankSection becomes VISIBLE (0).
            if (indexOfChild == 0) {
                kraDetailsFragment.taxResidenceFlag = "Y";
                RegistrationBindingBase registrationBindingBase = (RegistrationBindingBase) kraDetailsFragment.getBinding();
                registrationBindingBase.radioMale.setTextColor(ContextCompat.getColor(kraDetailsFragment.requireActivity(), 2131099723));
                RegistrationBindingBase registrationBindingBase2 = (RegistrationBindingBase) kraDetailsFragment.getBinding();
                registrationBindingBase2.radioNo.setTextColor(ContextCompat.getColor(kraDetailsFragment.requireActivity(), 2131099737));
                ((RegistrationBindingBase) kraDetailsFragment.getBinding()).bankSection.setVisibility(0);
            } else if (indexOfChild == 1) {
                // Position 1 is the mirror case: the flag is N, radioMale is highlighted, and
                // bankSection is set GONE (8), so it takes no layout space.
                kraDetailsFragment.taxResidenceFlag = "N";
                RegistrationBindingBase registrationBindingBase3 = (RegistrationBindingBase) kraDetailsFragment.getBinding();
                registrationBindingBase3.radioMale.setTextColor(ContextCompat.getColor(kraDetailsFragment.requireActivity(), 2131099737));
                RegistrationBindingBase registrationBindingBase4 = (RegistrationBindingBase) kraDetailsFragment.getBinding();
                registrationBindingBase4.radioNo.setTextColor(ContextCompat.getColor(kraDetailsFragment.requireActivity(), 2131099723));
                ((RegistrationBindingBase) kraDetailsFragment.getBinding()).bankSection.setVisibility(8);
            }
        }
    }
}
