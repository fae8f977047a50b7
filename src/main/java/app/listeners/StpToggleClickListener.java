/*
 * On click, runs the fragment's validateFields when taxResidencyFlag equals "Y" ignoring case, and
 * validatePlaceOfBirth for any other value, null included.
 */
package app.listeners;

import android.view.View;
import kotlin.text.StringsKt;

public final class StpToggleClickListener implements View.OnClickListener {

    public final FatcaDetailsFragment fragment;

    public StpToggleClickListener(FatcaDetailsFragment fatcaDetailsFragment) {
        this.fragment = fatcaDetailsFragment;
    }

    @Override
    public final void onClick(View v) {
        FatcaDetailsFragment fatcaDetailsFragment = this.fragment;
        if (StringsKt.equals(fatcaDetailsFragment.taxResidencyFlag, "Y", true)) {
            fatcaDetailsFragment.validateFields();
        } else {
            fatcaDetailsFragment.validatePlaceOfBirth();
        }
    }
}
