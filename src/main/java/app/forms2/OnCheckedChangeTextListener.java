/*
 * Swaps the purchase fragment's checkbox label between two string resources as the checkbox is
 * checked or unchecked.
 */
package app.forms2;

import android.widget.CompoundButton;

import app.databinding.BankBinding;

import kotlin.jvm.internal.Intrinsics;

public final class OnCheckedChangeTextListener implements CompoundButton.OnCheckedChangeListener {
    public final PurchaseFragment host;

    public OnCheckedChangeTextListener(PurchaseFragment host) {
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PurchaseFragment host = this.host;
        String str = "binding";
        // Both branches read binding and throw UninitializedPropertyAccessException if it has not
        // been assigned, so this listener must fire only after the fragment sets its binding.
        if (isChecked) {
            BankBinding bankBinding = host.binding;
            if (bankBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            }
            bankBinding.checkboxLabel.setText(host.getString(2131951660));
        } else {
            BankBinding bankBinding2 = host.binding;
            if (bankBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            }
            bankBinding2.checkboxLabel.setText(host.getString(2131953453));
        }
    }
}
