package app.callbacks3;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import lorvabex.client.activity.TransferHoldingActivity;

import app.forms2.PurchaseFragment;

/**
 * type 0 targets TransferHoldingActivity and any other value a PurchaseFragment. The target must
 * match, or the cast throws.
 */
public final class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {

    public final int type;

    public final Object target;

    public RadioSelectionListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        String str;
        switch (this.type) {
            case 0:
                int stateFlag = TransferHoldingActivity.STATE_FLAG;
                TransferHoldingActivity transferHoldingActivity = (TransferHoldingActivity) this.target;
                TextView textView = (RadioButton) transferHoldingActivity.findViewById(checkedId);
                // The option code comes from the button label: the first label gives "G", the
                // second "DP", and any other label "DR".
                if (textView.getText().equals(transferHoldingActivity.getString(2131954123))) {
                    str = "G";
                } else {
                    str = textView.getText().equals(transferHoldingActivity.getString(2131952296)) ? "DP" : "DR";
                }
                // fromOption is updated, then the options for fromScheme reload with the "1" flag.
                transferHoldingActivity.fromOption = str;
                transferHoldingActivity.loadSchemeOptions(str, transferHoldingActivity.schemeGroupId, "1");
                return;
            default:
                PurchaseFragment purchaseFragment = (PurchaseFragment) this.target;
                // Ids other than the three listed leave investmentType unchanged.
                switch (checkedId) {
                    case 2131364120:
                        purchaseFragment.investmentType = "G";
                        break;
                    case 2131364121:
                        purchaseFragment.investmentType = "DP";
                        break;
                    case 2131364122:
                        purchaseFragment.investmentType = "DR";
                        break;
                    default:
                        return;
                }
        }
    }
}
