/*
 * Spinner listener that maps the selected holding option to a two-letter holdingCode on the
 * AccountOpeningFragment. It also shows or hides the joint-holder section. The selected item's
 * text, compared without regard to case, picks one of three codes.
 */
package app.onboarding;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.databinding.BasePaymentBinding;

public final class HoldingTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final AccountOpeningFragment fragment;

    public HoldingTypeSelectedListener(AccountOpeningFragment accountOpeningFragment) {
        this.fragment = accountOpeningFragment;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        AccountOpeningFragment accountOpeningFragment = this.fragment;
        BasePaymentBinding basePaymentBinding = accountOpeningFragment.binding;
        if (basePaymentBinding != null) {
            // Reads the spinner's current selected item through the binding rather than the
            // position argument, and compares its toString text.
            String obj = basePaymentBinding.holdingSpinner.getSelectedItem().toString();
            // The true argument makes the match ignore case, so "SINGLE" also gives "SI". Single
            // hides the section with View.GONE (8).
            if (StringsKt.equals(obj, "Single", true)) {
                accountOpeningFragment.holdingCode = "SI";
                BasePaymentBinding basePaymentBinding2 = accountOpeningFragment.binding;
                if (basePaymentBinding2 != null) {
                    basePaymentBinding2.jointHolderSection.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (StringsKt.equals(obj, "Joint", true)) {
                accountOpeningFragment.holdingCode = "JO";
                BasePaymentBinding basePaymentBinding3 = accountOpeningFragment.binding;
                if (basePaymentBinding3 != null) {
                    basePaymentBinding3.jointHolderSection.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (StringsKt.equals(obj, "Anyone or Survivor", true)) {
                accountOpeningFragment.holdingCode = "AS";
                BasePaymentBinding basePaymentBinding4 = accountOpeningFragment.binding;
                if (basePaymentBinding4 != null) {
                    basePaymentBinding4.jointHolderSection.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // Any other label leaves holdingCode and the section's visibility as they were.
                return;
            }
        }
        // Reached only when the binding is null.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
