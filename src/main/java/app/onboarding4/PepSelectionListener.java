/*
 * Maps the checked button of the KRA form's genderGroup to the fragment's pepStatus. It recolours
 * the three buttons so the chosen one uses colour 2131099737 and the other two 2131099723.
 * Position, not view id, decides the value: 0 gives NA, 1 gives PEP and 2 gives RPEP.
 */
package app.onboarding4;

import android.view.View;
import android.widget.RadioGroup;

import app.databinding.RegistrationBindingBase;
import androidx.core.content.ContextCompat;

public final class PepSelectionListener implements RadioGroup.OnCheckedChangeListener {
    public final KraDetailsFragment fragment;

    public PepSelectionListener(KraDetailsFragment kraDetailsFragment) {
        this.fragment = kraDetailsFragment;
    }

    /**
     * Nothing happens when getActivity() returns null.
     */
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        KraDetailsFragment kraDetailsFragment = this.fragment;
        if (kraDetailsFragment.getActivity() != null) {
            // The checked id is looked up on the whole activity, then its position inside
            // genderGroup is taken. A view outside the group, or none, gives -1 and falls through
            // every branch, leaving pepStatus and the colours as they were.
            View checkedView = kraDetailsFragment.requireActivity().findViewById(i);
            int indexOfChild = ((RegistrationBindingBase) kraDetailsFragment.getBinding()).genderGroup.indexOfChild(checkedView);
            // The button names do not follow the values: index 0 (NA) highlights radioOther, index
            // 1 (PEP) highlights radioFemale, and index 2 (RPEP) highlights radioRpep.
            if (indexOfChild != 0) {
                if (indexOfChild != 1) {
                    if (indexOfChild == 2) {
                        kraDetailsFragment.pepStatus = "RPEP";
                        RegistrationBindingBase registrationBindingBase = (RegistrationBindingBase) kraDetailsFragment.getBinding();
                        registrationBindingBase.radioFemale.setTextColor(ContextCompat.getColor(kraDetailsFragment.requireActivity(), 2131099723));
                        RegistrationBindingBase registrationBindingBase2 = (RegistrationBindingBase) kraDetailsFragment.getBinding();
                        registrationBindingBase2.radioOther.setTextColor(ContextCompat.getColor(kraDetailsFragment.requireActivity(), 2131099723));
                        RegistrationBindingBase registrationBindingBase3 = (RegistrationBindingBase) kraDetailsFragment.getBinding();
                        registrationBindingBase3.radioRpep.setTextColor(ContextCompat.getColor(kraDetailsFragment.requireActivity(), 2131099737));
                    }
                } else {
                    // Example: checking the second button gives index 1, so pepStatus becomes PEP,
                    // radioFemale turns 2131099737, and radioOther and radioRpep turn 2131099723.
                    kraDetailsFragment.pepStatus = "PEP";
                    RegistrationBindingBase registrationBindingBase4 = (RegistrationBindingBase) kraDetailsFragment.getBinding();
                    registrationBindingBase4.radioFemale.setTextColor(ContextCompat.getColor(kraDetailsFragment.requireActivity(), 2131099737));
                    RegistrationBindingBase registrationBindingBase5 = (RegistrationBindingBase) kraDetailsFragment.getBinding();
                    registrationBindingBase5.radioOther.setTextColor(ContextCompat.getColor(kraDetailsFragment.requireActivity(), 2131099723));
                    RegistrationBindingBase registrationBindingBase6 = (RegistrationBindingBase) kraDetailsFragment.getBinding();
                    registrationBindingBase6.radioRpep.setTextColor(ContextCompat.getColor(kraDetailsFragment.requireActivity(), 2131099723));
                }
            } else {
                // Index 0 resets pepStatus to NA and highlights radioOther alone.
                kraDetailsFragment.pepStatus = "NA";
                RegistrationBindingBase registrationBindingBase7 = (RegistrationBindingBase) kraDetailsFragment.getBinding();
                registrationBindingBase7.radioFemale.setTextColor(ContextCompat.getColor(kraDetailsFragment.requireActivity(), 2131099723));
                RegistrationBindingBase registrationBindingBase8 = (RegistrationBindingBase) kraDetailsFragment.getBinding();
                registrationBindingBase8.radioOther.setTextColor(ContextCompat.getColor(kraDetailsFragment.requireActivity(), 2131099737));
                RegistrationBindingBase registrationBindingBase9 = (RegistrationBindingBase) kraDetailsFragment.getBinding();
                registrationBindingBase9.radioRpep.setTextColor(ContextCompat.getColor(kraDetailsFragment.requireActivity(), 2131099723));
            }
        }
    }
}
