/*
 * Records the SWP investment option chosen in a radio group as a short code in the host's
 * investmentType: growth G, dividend payout DP, dividend reinvestment DR.
 */
package app.network3;

import android.widget.RadioGroup;

public final class DividendOptionListener implements RadioGroup.OnCheckedChangeListener {
    public final SwpFragment host;

    public DividendOptionListener(SwpFragment swpFragment) {
        this.host = swpFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        SwpFragment swpFragment = this.host;
        // Any other checked id, including -1 when the group is cleared, leaves investmentType
        // unchanged.
        if (checkedId == R.id.radioGrowth) {
            swpFragment.investmentType = "G";
        } else if (checkedId == R.id.radioDividendPayout) {
            swpFragment.investmentType = "DP";
        } else if (checkedId == R.id.radioDividendReinvestment) {
            swpFragment.investmentType = "DR";
        }
    }
}
