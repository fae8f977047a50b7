/*
 * Handles the yes/no radio choice on the FATCA details fragment about references to other
 * countries. It looks up which child of statusRadioGroup was checked. The first child sets
 * hasOtherCountryRefs to Y, swaps the text colors of the two radios and slides genderGroup in from
 * below. The second sets N, swaps the colors back and hides genderGroup with a downward slide.
 * Nothing runs once the fragment has no host context.
 */
package app.onboarding;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.FormBindingBase;
import androidx.core.content.ContextCompat;

public final class PanToggleListener implements RadioGroup.OnCheckedChangeListener {
    public final FatcaDetailsFragment fragment;

    public PanToggleListener(FatcaDetailsFragment frag) {
        fragment = frag;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (fragment.getHostContext() != null) {
            FormBindingBase form = fragment.binding;
            View selected = fragment.getRootLayout().findViewById(checkedId);
            // The checked view's position among statusRadioGroup's children is used rather than
            // its id, so a checked view outside that group gives -1 and falls to the default
            // branch.
            int index = form.statusRadioGroup.indexOfChild(selected);
            switch (index) {
                case 0:
                    FatcaDetailsFragment f = fragment;
                    f.hasOtherCountryRefs = "Y";
                    form = fragment.binding;
                    form.femaleRadio.setTextColor(ContextCompat.getColor(fragment.getRootLayout(), 2131099723));
                    FormBindingBase noTxt = fragment.binding;
                    noTxt.noRadio.setTextColor(ContextCompat.getColor(fragment.getRootLayout(), 2131099737));
                    FormBindingBase genderGrp = fragment.binding;
                    genderGrp.genderGroup.setVisibility(View.VISIBLE);
                    // The start offset is the form container's height, so the group begins one
                    // container height lower and ends at its laid-out place; setFillAfter keeps it
                    // at the end position.
                    float translateH = fragment.getFormContainer().getHeight();
                    Animation translateAnim = new TranslateAnimation(0.0f, 0.0f, translateH, 0.0f);
                    translateAnim.setDuration(500);
                    translateAnim.setFillAfter(true);
                    FormBindingBase genderGroup2 = fragment.binding;
                    View genderArea = genderGroup2.genderGroup;
                    Intrinsics.checkNotNull(genderArea);
                    genderArea.startAnimation(translateAnim);
                    break;
                case 1:
                    f = fragment;
                    f.hasOtherCountryRefs = "N";
                    form = fragment.binding;
                    form.femaleRadio.setTextColor(ContextCompat.getColor(fragment.getRootLayout(), 2131099737));
                    noTxt = fragment.binding;
                    noTxt.noRadio.setTextColor(ContextCompat.getColor(fragment.getRootLayout(), 2131099723));
                    genderGrp = fragment.binding;
                    // Visibility becomes GONE before the height is read and the animation starts,
                    // so the end offset is whatever height the view still reports at that moment.
                    genderGrp.genderGroup.setVisibility(View.GONE);
                    FormBindingBase hiddenBinding = fragment.binding;
                    Intrinsics.checkNotNull(hiddenBinding.genderGroup);
                    translateH = hiddenBinding.genderGroup.getHeight();
                    Animation animation2 = new TranslateAnimation(0.0f, 0.0f, 0.0f, translateH);
                    animation2.setDuration(500);
                    animation2.setFillAfter(true);
                    FormBindingBase animBinding = fragment.binding;
                    View animTarget = animBinding.genderGroup;
                    Intrinsics.checkNotNull(animTarget);
                    animTarget.startAnimation(animation2);
                    break;
                default:
                    break;

            }
        }
    }
}
