/*
 * Radio-group listener whose behaviour depends on type. Type 0 treats target as a
 * TransferHoldingActivity, sets its toOption code and reloads scheme options. Any other type
 * treats target as a PurchaseFragment, sets its periodType and shows or hides the end-date field.
 */
package app.callbacks3;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.databinding.BankBinding;

import lorvabex.client.activity.TransferHoldingActivity;

import kotlin.jvm.internal.Intrinsics;

import app.forms2.PurchaseFragment;

public final class RadioModeListener implements RadioGroup.OnCheckedChangeListener {

    public final int type;

    public final Object target;

    public RadioModeListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (this.type) {
            case 0:
                int stateFlag = TransferHoldingActivity.STATE_FLAG;
                TransferHoldingActivity transferHoldingActivity = (TransferHoldingActivity) this.target;
                TextView textView = (RadioButton) transferHoldingActivity.findViewById(checkedId);
                // The checked button's text is compared with two string resources: a match with
                // the first gives "G", a match with the second gives "DP", and any other text
                // gives "DR".
                transferHoldingActivity.toOption = textView.getText().equals(transferHoldingActivity.getString(2131954123)) ? "G" : textView.getText().equals(transferHoldingActivity.getString(2131952296)) ? "DP" : "DR";
                // The reload receives fromOption, not the toOption just set, along with groupId
                // and "2".
                transferHoldingActivity.loadSchemeOptions(transferHoldingActivity.fromOption, transferHoldingActivity.groupId, "2");
                break;
            default:
                PurchaseFragment purchaseFragment = (PurchaseFragment) this.target;
                // Id 2131364146 selects "end_date" and shows endDateLayout; id 2131364155 selects
                // "maxDate" and hides it. Any other id changes nothing.
                if (checkedId != 2131364146) {
                    if (checkedId == 2131364155) {
                        purchaseFragment.periodType = "maxDate";
                        BankBinding bankBinding = purchaseFragment.binding;
                        // A binding that was never set throws UninitializedPropertyAccessException
                        // rather than being skipped.
                        if (bankBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        bankBinding.endDateLayout.setVisibility(8);
                        break;
                    }
                } else {
                    purchaseFragment.periodType = "end_date";
                    BankBinding bankBinding2 = purchaseFragment.binding;
                    if (bankBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bankBinding2.endDateLayout.setVisibility(0);
                    break;
                }
                break;
        }
    }
}
