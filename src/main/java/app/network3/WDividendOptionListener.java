/*
 * Records the dividend option for an order from a radio group as a code in the host's
 * dividendOption: growth G, dividend payout DP, dividend reinvestment DR.
 */
package app.network3;

import android.widget.RadioGroup;

public final class WDividendOptionListener implements RadioGroup.OnCheckedChangeListener {
    public final OrderFragment host;

    public WDividendOptionListener(OrderFragment orderFragment) {
        this.host = orderFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i10) {
        OrderFragment orderFragment = this.host;
        // Other ids, such as -1 after the group is cleared, keep the previous option.
        if (i10 == R.id.radioGrowth) {
            orderFragment.dividendOption = "G";
        } else if (i10 == R.id.radioDividendPayout) {
            orderFragment.dividendOption = "DP";
        } else if (i10 == R.id.radioDividendReinvestment) {
            orderFragment.dividendOption = "DR";
        }
    }
}
