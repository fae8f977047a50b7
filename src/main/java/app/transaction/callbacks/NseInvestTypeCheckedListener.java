/*
 * Switches the NSE transaction screen between the NRP and SIP investment types when the top radio
 * group changes. It sets the activity's subType from the checked button's position. It highlights
 * the matching label in the primary colour and dims the other one. It then refreshes the form and,
 * once a scheme is chosen, reloads mandates for the new type.
 */
package app.transaction.callbacks;

import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import app.databinding.DualIncludeBinding;

import lorvabex.R;
import lorvabex.common.alltransactions.NseTransactionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NseInvestTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final NseTransactionActivity activity;

    public NseInvestTypeCheckedListener(NseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        NseTransactionActivity activity = this.activity;
        DualIncludeBinding binding = activity.binding;
        // binding must be set before the listener fires; each later read repeats the same check.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return;
        }
        RadioGroup radioGroup = binding.topPanel.radioGroup;
        View selectedRadioButton = activity.findViewById(checkedId);
        // The button's position among the group's children, not its id, picks the type: the first
        // child is NRP and the second is SIP.
        int selectedIndex = radioGroup.indexOfChild(selectedRadioButton);
        // Any other index, such as -1 when the view is not a child of this group, leaves subType
        // and the label colours unchanged but still refreshes the form below.
        switch (selectedIndex) {
            case 0:
                activity.subType = "NRP";
                DualIncludeBinding dualIncludeBinding1 = activity.binding;
                if (dualIncludeBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    return;
                }
                dualIncludeBinding1.topPanel.nrpLabel.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                DualIncludeBinding dualIncludeBinding2 = activity.binding;
                if (dualIncludeBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    return;
                }
                dualIncludeBinding2.topPanel.sipLabel.setTextColor(ContextCompat.getColor(activity, R.color.colorSecondaryDark));
                break;
            case 1:
                activity.subType = "SIP";
                DualIncludeBinding dualIncludeBinding4 = activity.binding;
                if (dualIncludeBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    return;
                }
                dualIncludeBinding4.topPanel.nrpLabel.setTextColor(ContextCompat.getColor(activity, R.color.colorSecondaryDark));
                DualIncludeBinding dualIncludeBinding5 = activity.binding;
                if (dualIncludeBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    return;
                }
                dualIncludeBinding5.topPanel.sipLabel.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                break;
        }
        activity.updateFormVisibility();
        // With an empty schemeId there is nothing to fetch mandates for, so the call is skipped.
        if (activity.schemeId.length() > 0) {
            activity.fetchSchemeMandates();
        }
    }
}
