package app.listeners;

import android.view.View;

public final class StpToggleClickListener implements View.OnClickListener {

    public final FatcaDetailsFragment fragment;

    public StpToggleClickListener(FatcaDetailsFragment fatcaDetailsFragment) {
        this.fragment = fatcaDetailsFragment;
    }

    @Override
    public final void onClick(View v) {
        FatcaDetailsFragment fatcaDetailsFragment = this.fragment;
        // A taxResidencyFlag of "Y" runs validateFields; any other value runs
        // validatePlaceOfBirth.
        if (M8.B_2.x(fatcaDetailsFragment.taxResidencyFlag, "Y", true)) {
            fatcaDetailsFragment.validateFields();
        } else {
            fatcaDetailsFragment.validatePlaceOfBirth();
        }
    }
}
