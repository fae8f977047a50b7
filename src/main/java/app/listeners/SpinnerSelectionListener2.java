/*
 * Turns a spinner choice into a code stored on the fragment. Kind 0 stores a two-digit string in
 * sourceWealthCode. Other kinds store an entry of occupationCode in selectedOccupationCode, or ""
 * for the first item. Both read the spinner's current selection rather than the position argument.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.onboarding5.KycDetailsFragment;

import lorvabex.utils.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles two spinners by kind. Kind 0 is FatcaDetailsFragment's occupation spinner and any other
 * kind is KycDetailsFragment's spinnerSixth. The fragment must match its kind or the cast
 * fails.
 */
public class SpinnerSelectionListener2 implements AdapterView.OnItemSelectedListener {
    public final BaseFragment fragment;

    public final int kind;

    public SpinnerSelectionListener2(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (kind) {
            case 0:
                // Labels are matched ignoring case, and the codes run "01" to "08" in the order
                // checked; for example, "gift" gives "03". A label that matches none leaves
                // sourceWealthCode at its previous value.
                FatcaDetailsFragment fragment = (FatcaDetailsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(view, "view");
                String str = fragment.binding.occupationSpinner.getSelectedItem().toString();
                if (str.equalsIgnoreCase("Salary")) {
                    fragment.sourceWealthCode = "01";
                } else if (str.equalsIgnoreCase("Business Income")) {
                    fragment.sourceWealthCode = "02";
                } else if (str.equalsIgnoreCase("Gift")) {
                    fragment.sourceWealthCode = "03";
                } else if (str.equalsIgnoreCase("Ancestral Property")) {
                    fragment.sourceWealthCode = "04";
                } else if (str.equalsIgnoreCase("Rental Income")) {
                    fragment.sourceWealthCode = "05";
                } else if (str.equalsIgnoreCase("Prize Money")) {
                    fragment.sourceWealthCode = "06";
                } else if (str.equalsIgnoreCase("Royalty")) {
                    fragment.sourceWealthCode = "07";
                } else if (str.equalsIgnoreCase("Others")) {
                    fragment.sourceWealthCode = "08";
                }
                break;
            default:
                KycDetailsFragment fragment1 = (KycDetailsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(view, "view");
                String occupation = "";

                // Position 0 is the placeholder entry
                int position = fragment1.binding.spinnerSixth.getSelectedItemPosition();
                if (position > 0) {
                    occupation = fragment1.occupationCode[position - 1];
                }

                // Unlike kind 0, choosing position 0 overwrites any earlier code with "".
                fragment1.selectedOccupationCode = occupation;
                break;
        }
    }

    /**
     * With nothing selected, both kinds keep whatever code was stored last.
     */
    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
