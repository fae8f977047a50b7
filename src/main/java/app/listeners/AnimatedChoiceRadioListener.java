/*
 * Reacts to a choice in the tax residency radio group of a FatcaDetailsFragment. It records a flag
 * on the fragment, shows or hides the options layout and recolors two radio buttons. The checked
 * button is found by id in the host activity, and its index in the group picks the branch. Each
 * use of the binding re-reads the fragment field and throws if it is unset.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RadioGroup;

import app.databinding.FatcaHolderFormBinding;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedChoiceRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final FatcaDetailsFragment fragment;

    public AnimatedChoiceRadioListener(FatcaDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Without an attached activity, requireActivity() below would throw, so the event is
        // dropped and nothing changes.
        if (this.fragment.getActivity() == null) {
            return;
        }

        FatcaHolderFormBinding binding = fragment.binding;
        if (binding == null) {
            // throwUninitializedPropertyAccessException always throws, so throw null is never
            // reached; the same guard comes before every later binding use.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View checkedView = this.fragment.requireActivity().findViewById(checkedId);

        // indexOfChild returns -1 when the found view is not a direct child of the group, which
        // falls to the default branch and leaves everything as it was.
        switch (binding.taxResidencyRadioGroup.indexOfChild(checkedView)) {
            case 0:
                fragment.taxResidencyFlag = "Y";

                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.optionsLayout.setVisibility(View.VISIBLE);

                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int b = ContextCompat.getColor(fragment.requireActivity(), R.color.p7_text_disabled);

                binding.radioNo.setTextColor(b);

                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b = ContextCompat.getColor(fragment.requireActivity(), R.color.choice_text_selected);

                binding.radioUnknown.setTextColor(b);

                // Slides the options layout up into place from one fragment-view height below it:
                // with a view 1200 px tall it starts 1200 px lower and ends at offset 0.
                Animation translateAnimation = new TranslateAnimation(
                        0, 0,
                        fragment.requireView().getHeight(), 0
                );
                translateAnimation.setDuration(500);
                // Keeps the end transformation applied once the 500 ms run finishes.
                translateAnimation.setFillAfter(true);
                binding.optionsLayout.startAnimation(translateAnimation);
                return;

            case 1:
                // Handle "No" selected
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // GONE takes the options layout out of layout entirely and no animation plays; the
                // two button colors are the reverse of those set for index 0.
                binding.optionsLayout.setVisibility(View.GONE);
                fragment.taxResidencyFlag = "N";
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b = ContextCompat.getColor(fragment.requireActivity(), R.color.choice_text_selected);
                binding.radioNo.setTextColor(b);

                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b = ContextCompat.getColor(fragment.requireActivity(), R.color.p7_text_disabled);
                binding.radioUnknown.setTextColor(b);
                return;

            default:
                return;
        }
    }
}
