/*
 * Shows or hides the bank-details section of the purchase form as its checkbox toggles, and clears
 * the bank-details text field on every change. The fragment's binding is read afresh before each
 * use. When it is null, Intrinsics.throwUninitializedPropertyAccessException throws, so the lines
 * that follow never run with a null binding.
 */
package app.forms2;

import android.view.View;
import android.widget.CompoundButton;

import app.databinding.BankBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BankCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PurchaseFragment fragment;

    public BankCheckListener(PurchaseFragment purchaseFragment) {
        this.fragment = purchaseFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
        PurchaseFragment current = this.fragment;
        BankBinding binding = current.binding;
        BankBinding checkedBinding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            checkedBinding = null;
        }

        // Cleared on both check and uncheck, so reopening the section always starts empty.
        checkedBinding.bankDetailsEdit.setText("");
        if (checked) {
            binding = current.binding;
            checkedBinding = binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                checkedBinding = null;
            }

            checkedBinding.bankDetailsLayout.setVisibility(View.VISIBLE);
        } else {
            binding = current.binding;
            checkedBinding = binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                checkedBinding = null;
            }

            checkedBinding.bankDetailsLayout.setVisibility(View.GONE);
        }

    }
}
