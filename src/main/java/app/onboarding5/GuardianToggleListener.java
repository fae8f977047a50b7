/*
 * Reacts to the tax-residence radio group on FatcaDetailsFragment. Which child is checked sets
 * taxResidenceFlag, swaps the text colours of radioTwo and radioThree, and shows or hides groupOne
 * with a 500 ms slide.
 */
package app.onboarding5;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

public final class GuardianToggleListener implements RadioGroup.OnCheckedChangeListener {
    public final FatcaDetailsFragment fragment;

    public GuardianToggleListener(FatcaDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        FatcaDetailsFragment fragment = this.fragment;
        // A null context means the fragment is not attached, and requireActivity would throw in
        // that state, so the change is ignored.
        if (fragment.getContext() != null) {
            // indexOfChild returns -1 if the checked view is not a direct child of radioGroupTwo.
            // Any index other than 0 or 1 falls through to the plain return below and changes
            // nothing.
            int childIndex = fragment.binding.radioGroupTwo.indexOfChild(fragment.requireActivity().findViewById(checkedId));
            if (childIndex != 0) {
                if (childIndex == 1) {
                    // Index 1 gives "N": groupOne is hidden and slides down by its own height.
                    fragment.taxResidenceFlag = "N";
                    fragment.binding.radioTwo.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.text_color_selected));
                    fragment.binding.radioThree.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.text_color_normal));
                    fragment.binding.groupOne.setVisibility(8);
                    View view = fragment.binding.groupOne;
                    float height = view.getHeight();
                    TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, height);
                    translateAnimation.setDuration(500L);
                    // With fillAfter set, the view stays at the end offset after the animation
                    // finishes.
                    translateAnimation.setFillAfter(true);
                    View animatedView = fragment.binding.groupOne;
                    animatedView.startAnimation(translateAnimation);
                    return;
                }
                return;
            }
            // Index 0 gives "Y": groupOne is shown and highlighted on radioThree.
            fragment.taxResidenceFlag = "Y";
            fragment.binding.radioTwo.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.text_color_normal));
            fragment.binding.radioThree.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.text_color_selected));
            fragment.binding.groupOne.setVisibility(0);
            // The start offset is the height of the whole fragment view, not of groupOne, so the
            // group slides up from that distance below its place.
            float height = fragment.requireView().getHeight();
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, height, 0.0f);
            translateAnimation.setDuration(500L);
            translateAnimation.setFillAfter(true);
            View animatedView = fragment.binding.groupOne;
            animatedView.startAnimation(translateAnimation);
        }
    }
}
