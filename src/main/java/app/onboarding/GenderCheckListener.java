/*
 * Keeps the onboarding details fragment's gender field and the two gender radio labels in step
 * with the checked button in rgGender. The checked view is looked up by id, and its position in
 * the group decides the result: the first child sets "M" and the second sets "F". The two label
 * colours swap so that the checked option takes one colour resource and the other option takes the
 * other.
 */
package app.onboarding;

import android.view.View;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import app.databinding.BaseDetailFormBinding;

public final class GenderCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final BrokerBseOnboardingDetailsFragment fragment;

    public GenderCheckListener(BrokerBseOnboardingDetailsFragment brokerBseOnboardingDetailsFragment) {
        this.fragment = brokerBseOnboardingDetailsFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        BrokerBseOnboardingDetailsFragment detailsFragment = this.fragment;
        // Nothing changes while getActivity() is null, so gender keeps its prior value.
        if (detailsFragment.getActivity() != null) {
            BaseDetailFormBinding binding = detailsFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The view is found through the activity rather than the group, then indexOfChild
            // gives its position; a view not directly inside rgGender yields -1.
            View checkedView = detailsFragment.requireActivity().findViewById(checkedId);
            int indexOfChild = binding.rgGender.indexOfChild(checkedView);
            // Any index other than 0 or 1 returns without touching the colours or the gender.
            if (indexOfChild != 0) {
                if (indexOfChild == 1) {
                    BaseDetailFormBinding maleRadioBinding = detailsFragment.binding;
                    if (maleRadioBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    maleRadioBinding.maleRadio.setTextColor(ContextCompat.getColor(detailsFragment.requireActivity(), 2131099737));
                    BaseDetailFormBinding femaleRadioBinding = detailsFragment.binding;
                    if (femaleRadioBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    femaleRadioBinding.femaleRadio.setTextColor(ContextCompat.getColor(detailsFragment.requireActivity(), 2131099723));
                    // Checking the second button (index 1) gives the female label the colour the
                    // male label gets for index 0, then stores "F".
                    detailsFragment.gender = "F";
                    return;
                }
                return;
            }
            BaseDetailFormBinding maleRadioBinding = detailsFragment.binding;
            if (maleRadioBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            maleRadioBinding.maleRadio.setTextColor(ContextCompat.getColor(detailsFragment.requireActivity(), 2131099723));
            BaseDetailFormBinding femaleRadioBinding = detailsFragment.binding;
            if (femaleRadioBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            femaleRadioBinding.femaleRadio.setTextColor(ContextCompat.getColor(detailsFragment.requireActivity(), 2131099737));
            detailsFragment.gender = "M";
        }
    }
}
