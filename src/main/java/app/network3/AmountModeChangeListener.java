/*
 * Switches the redemption form between amount, unit and full-redemption entry when a radio button
 * is checked. It does this by changing the host fragment's views and storing the chosen mode
 * string in redeemMode for later use.
 */
package app.network3;

import android.widget.RadioGroup;

import app.util2.SessionUtils;

public final class AmountModeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final SwitchFundFragment host;

    public AmountModeChangeListener(SwitchFundFragment redeemFragment) {
        this.host = redeemFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i10) {
        SwitchFundFragment redeemFragment = this.host;
        // Amount mode shows the entry layout and the value text, while unit mode shows the layout
        // but hides the value text. Visibility 0 is View.VISIBLE and 8 is View.GONE, and any other
        // checked id changes nothing.
        if (i10 == R.id.amountMode) {
            redeemFragment.dematLayout.setVisibility(0);
            redeemFragment.redeemAmountEdt.setHint("Enter Amount");
            redeemFragment.unitsLabelTxt.setText(redeemFragment.getString(R.string.amount));
            redeemFragment.redeemValueTxt.setVisibility(0);
            redeemFragment.redeemMode = "amount";
        } else if (i10 == R.id.unitMode) {
            redeemFragment.dematLayout.setVisibility(0);
            redeemFragment.redeemAmountEdt.setHint("Enter Unit");
            redeemFragment.unitsLabelTxt.setText(redeemFragment.getString(R.string.units));
            redeemFragment.redeemValueTxt.setVisibility(8);
            redeemFragment.redeemMode = "unit";
        } else if (i10 == R.id.completeMode) {
            // Complete mode hides the whole entry layout, so nothing is typed, and the hint and
            // label set by the other modes are left as they were.
            redeemFragment.dematLayout.setVisibility(8);
            redeemFragment.redeemMode = "all";
            SessionUtils.clearSession(redeemFragment.requireActivity());
        }
    }
}
