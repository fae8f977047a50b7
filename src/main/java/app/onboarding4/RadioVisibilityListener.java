/*
 * Listens for checked-id changes on a radio group in a NomineeFragment and toggles detailsLayout
 * in its ChoiceListBinding to match the chosen button.
 */
package app.onboarding4;

import android.widget.RadioGroup;

import app.databinding.ChoiceListBinding;

/**
 * Shows or hides the details layout depending on the checked radio button.
 */
public final class RadioVisibilityListener implements RadioGroup.OnCheckedChangeListener {
    public final NomineeFragment fragment;

    public RadioVisibilityListener(NomineeFragment nomineeFragment) {
        this.fragment = nomineeFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        NomineeFragment nomineeFragment = this.fragment;
        // Two of the three known ids hide detailsLayout (8 is View.GONE) and the third shows it (0
        // is View.VISIBLE). Any other id, including -1 when the check is cleared, leaves
        // visibility unchanged.
        switch (i) {
            case 2131364160:
                ((ChoiceListBinding) nomineeFragment.getBinding()).detailsLayout.setVisibility(8);
                return;
            case 2131364161:
                ((ChoiceListBinding) nomineeFragment.getBinding()).detailsLayout.setVisibility(8);
                return;
            case 2131364162:
                ((ChoiceListBinding) nomineeFragment.getBinding()).detailsLayout.setVisibility(0);
                return;
            default:
                return;
        }
    }
}
