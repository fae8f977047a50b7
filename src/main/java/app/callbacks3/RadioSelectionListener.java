/*
 * Radio-group listener that turns the checked option into one of the codes "G", "DP" or "DR". Type
 * 0 stores the code as a TransferHoldingActivity's fromOption and reloads its schemes; any other
 * type stores it as a PurchaseFragment's investmentType.
 */
package app.callbacks3;

import app.R;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import lorvabex.client.activity.TransferHoldingActivity;

import app.forms2.PurchaseFragment;

public final class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {

    public final int type;

    public final Object target;

    public RadioSelectionListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        String option;
        switch (this.type) {
            case 0:
                TransferHoldingActivity transferHoldingActivity = (TransferHoldingActivity) this.target;
                TextView textView = (RadioButton) transferHoldingActivity.findViewById(checkedId);
                if (textView.getText().equals(transferHoldingActivity.getString(R.string.option_growth))) {
                    option = "G";
                } else {
                    // Text that matches neither the option_growth nor the option_dividend_payout
                    // string falls back to "DR".
                    option = textView.getText().equals(transferHoldingActivity.getString(R.string.option_dividend_payout)) ? "DP" : "DR";
                }
                transferHoldingActivity.fromOption = option;
                // The reload uses the new option, schemeGroupId and "1", whereas
                // RadioModeListener's counterpart passes fromOption, groupId and "2".
                transferHoldingActivity.loadSchemeOptions(option, transferHoldingActivity.schemeGroupId, "1");
                return;
            default:
                PurchaseFragment purchaseFragment = (PurchaseFragment) this.target;
                switch (checkedId) {
                    case R.id.growth_rb:
                        purchaseFragment.investmentType = "G";
                        break;
                    case R.id.dedicated_rb:
                        purchaseFragment.investmentType = "DP";
                        break;
                    case R.id.divident_rb:
                        purchaseFragment.investmentType = "DR";
                        break;
                    // An id outside the three cases returns at once and keeps the previous
                    // investmentType.
                    default:
                        return;
                }
        }
    }
}
