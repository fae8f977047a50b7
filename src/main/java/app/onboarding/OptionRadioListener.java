/*
 * Maps the checked button of the binding's typeRadioGroup to the fragment's politicallyExposed
 * code and recolors maleRadio, femaleRadio and otherRadio. The child position picks the code: 0
 * gives "N", 1 gives "Y", 2 gives "R", and any other position leaves everything unchanged. In each
 * case one button gets the color 2131099737 and the other two get 2131099723. The handler writes
 * state into the fragment, so the value read later depends on the last selection made while an
 * activity was attached.
 */
package app.onboarding;

import android.view.View;
import android.widget.RadioGroup;

import app.databinding.FormBindingBase;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

public final class OptionRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final FatcaDetailsFragment fragment;

    public OptionRadioListener(FatcaDetailsFragment brokerFragment2) {
        this.fragment = brokerFragment2;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        FatcaDetailsFragment brokerFragment2 = this.fragment;
        // The whole handler is skipped when getActivity() returns null.
        if (brokerFragment2.getActivity() != null) {
            FormBindingBase formBindingBase = brokerFragment2.binding;
            if (formBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // When the selection is cleared, checkedId is -1 (View.NO_ID), so findViewById returns
            // null and indexOfChild returns -1; no branch matches and nothing changes.
            View radioButton = brokerFragment2.requireActivity().findViewById(checkedId);
            // indexOfChild counts every child of the group, so the positions depend on the layout
            // order, including any views that are not buttons.
            int indexOfChild = formBindingBase.typeRadioGroup.indexOfChild(radioButton);
            // Position 0 falls through to the "N" block at the end, position 1 skips to the "Y"
            // block, and only position 2 reaches the "R" block inside.
            if (indexOfChild != 0) {
                if (indexOfChild != 1) {
                    if (indexOfChild == 2) {
                        // "R" highlights otherRadio.
                        brokerFragment2.politicallyExposed = "R";
                        // Each access re-reads binding and checks it again, because the property
                        // can be null at any read.
                        FormBindingBase formBindingBase2 = brokerFragment2.binding;
                        if (formBindingBase2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formBindingBase2.maleRadio.setTextColor(ContextCompat.getColor(brokerFragment2.requireActivity(), 2131099723));
                        FormBindingBase formBindingBase3 = brokerFragment2.binding;
                        if (formBindingBase3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formBindingBase3.femaleRadio.setTextColor(ContextCompat.getColor(brokerFragment2.requireActivity(), 2131099723));
                        FormBindingBase formBindingBase4 = brokerFragment2.binding;
                        if (formBindingBase4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formBindingBase4.otherRadio.setTextColor(ContextCompat.getColor(brokerFragment2.requireActivity(), 2131099737));
                        return;
                    }
                    // Positions of 3 or more (or -1) return here, leaving both the code and the
                    // colors as they were.
                    return;
                }
                // "Y" highlights maleRadio.
                brokerFragment2.politicallyExposed = "Y";
                FormBindingBase formBindingBase5 = brokerFragment2.binding;
                if (formBindingBase5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBindingBase5.maleRadio.setTextColor(ContextCompat.getColor(brokerFragment2.requireActivity(), 2131099737));
                FormBindingBase formBindingBase6 = brokerFragment2.binding;
                if (formBindingBase6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBindingBase6.femaleRadio.setTextColor(ContextCompat.getColor(brokerFragment2.requireActivity(), 2131099723));
                FormBindingBase formBindingBase7 = brokerFragment2.binding;
                if (formBindingBase7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBindingBase7.otherRadio.setTextColor(ContextCompat.getColor(brokerFragment2.requireActivity(), 2131099723));
                return;
            }
            // "N" highlights femaleRadio.
            brokerFragment2.politicallyExposed = "N";
            FormBindingBase formBindingBase8 = brokerFragment2.binding;
            if (formBindingBase8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formBindingBase8.maleRadio.setTextColor(ContextCompat.getColor(brokerFragment2.requireActivity(), 2131099723));
            FormBindingBase formBindingBase9 = brokerFragment2.binding;
            if (formBindingBase9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formBindingBase9.femaleRadio.setTextColor(ContextCompat.getColor(brokerFragment2.requireActivity(), 2131099737));
            FormBindingBase formBindingBase10 = brokerFragment2.binding;
            // Unlike the earlier checks, the test here is inverted, but the effect is the same:
            // set colors if bound, otherwise throw.
            if (formBindingBase10 != null) {
                formBindingBase10.otherRadio.setTextColor(ContextCompat.getColor(brokerFragment2.requireActivity(), 2131099723));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
