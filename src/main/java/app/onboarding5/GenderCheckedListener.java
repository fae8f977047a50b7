/*
 * Reacts to a change in the gender radio group of the onboarding details form. The checked
 * button's position in genderGroup sets the fragment's gender code and swaps the text colours of
 * the two buttons between two colour resources. Nothing happens when the fragment has no activity.
 */
package app.onboarding5;

import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import app.databinding.FilterFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class GenderCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final OnboardingDetailsFragment fragment;

    public GenderCheckedListener(OnboardingDetailsFragment onboardingDetailsFragment) {
        this.fragment = onboardingDetailsFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (this.fragment.getActivity() != null) {
            FilterFormBinding binding = this.fragment.binding;
            if (binding != null) {
                // The checked id is looked up in the whole activity and then located among
                // genderGroup's children; a view that is not a child gives index -1, which leaves
                // gender and colours unchanged.
                View findViewById = this.fragment.requireActivity().findViewById(checkedId);
                switch (binding.genderGroup.indexOfChild(findViewById)) {
                    // Index 0 sets gender to M: the male button gets the first colour and the
                    // female button the second. A null binding throws instead of falling through.
                    case 0:
                        binding = this.fragment.binding;
                        if (binding != null) {
                            binding.maleRadio.setTextColor(ContextCompat.getColor(this.fragment.requireActivity(), 2131099723));
                            binding = this.fragment.binding;
                            if (binding != null) {
                                binding.femaleRadio.setTextColor(ContextCompat.getColor(this.fragment.requireActivity(), 2131099737));
                                this.fragment.gender = "M";
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Index 1 mirrors case 0 with the colours swapped and gender set to F, so
                    // switching back and forth keeps one button in each colour.
                    case 1:
                        binding = this.fragment.binding;
                        if (binding != null) {
                            binding.maleRadio.setTextColor(ContextCompat.getColor(this.fragment.requireActivity(), 2131099737));
                            binding = this.fragment.binding;
                            if (binding != null) {
                                binding.femaleRadio.setTextColor(ContextCompat.getColor(this.fragment.requireActivity(), 2131099723));
                                this.fragment.gender = "F";
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    default:
                        return;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
    }
}
