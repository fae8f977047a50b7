/*
 * Handles the Next click on FatcaDetailsFragment. It finds which of pan2 and pan3 is filled, then
 * calls validateTaxDetails when taxResidenceFlag is "Y" in any case, or validatePanEntry
 * otherwise. Each call gets three booleans, and exactly one of them is true.
 */
package app.onboarding5;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NextStepClickListener2 implements View.OnClickListener {
    public final FatcaDetailsFragment fragment;

    public NextStepClickListener2(FatcaDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FatcaDetailsFragment fragment = this.fragment;
        // An empty value or the text "null" counts as unfilled. With both unfilled, the first flag
        // is set.
        if ((fragment.pan2.length() == 0 || Intrinsics.areEqual(fragment.pan2, "null")) && (fragment.pan3.length() == 0 || Intrinsics.areEqual(fragment.pan3, "null"))) {
            if (!StringsKt.equals(fragment.taxResidenceFlag, "Y", true)) {
                fragment.validatePanEntry(true, false, false);
                return;
            }
            fragment.validateTaxDetails(true, false, false);
            return;
        }
        // Reached only when pan2 or pan3 is filled. With pan3 unfilled, pan2 must be the filled
        // one, so pan2 "ABCDE1234F" with pan3 "" sets the second flag.
        if ((fragment.pan2.length() > 0 || !Intrinsics.areEqual(fragment.pan2, "null")) && (fragment.pan3.length() == 0 || Intrinsics.areEqual(fragment.pan3, "null"))) {
            if (!StringsKt.equals(fragment.taxResidenceFlag, "Y", true)) {
                fragment.validatePanEntry(false, true, false);
                return;
            }
            fragment.validateTaxDetails(false, true, false);
            return;
        }
        // pan3 is filled here, so the third flag is set whatever pan2 holds.
        if (!StringsKt.equals(fragment.taxResidenceFlag, "Y", true)) {
            fragment.validatePanEntry(false, false, true);
            return;
        }
        fragment.validateTaxDetails(false, false, true);
    }
}
