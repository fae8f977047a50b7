/*
 * Turns the pay-now and pay-later radio buttons of the purchase form into a paymentAction that
 * depends on the fragment's paymentMode, then asks the fragment to recheck payment validity. For
 * netBanking or upi, the choice gives "payNow" or "email" and shows the payment options. For RTGS,
 * it gives "pay_later" or "already_paid" and hides or shows the already-paid section. Any other
 * mode leaves paymentAction as it was but still triggers updatePaymentValidity.
 */
package app.forms2;

import android.view.View;
import android.widget.RadioGroup;

import app.databinding.BankBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PaymentModeRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final PurchaseFragment fragment;

    public PaymentModeRadioListener(PurchaseFragment purchaseFragment) {
        this.fragment = purchaseFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        PurchaseFragment current = this.fragment;
        switch(checkedId) {
            case R.id.payNowImsRb:
                // StringsKt.equals with true ignores case, so "UPI" or "NetBanking" match as well;
                // a null paymentMode matches neither branch.
                if (StringsKt.equals(current.paymentMode, "netBanking", true) || StringsKt.equals(current.paymentMode, "upi", true)) {
                    current.paymentAction = "payNow";
                    BankBinding binding = current.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }

                    binding.paymentOptionsLayout.setVisibility(View.VISIBLE);
                } else if (StringsKt.equals(current.paymentMode, "RTGS", true)) {
                    current.paymentAction = "pay_later";
                    BankBinding binding = current.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }

                    // Choosing pay now under RTGS hides the already-paid fields that pay later
                    // would show.
                    binding.alreadyPaidLayout.setVisibility(View.GONE);
                }

                // Called after every pay-now choice, even when paymentMode matched no branch.
                current.updatePaymentValidity();
                break;
            // No break follows this case, but it is the last one, so control simply leaves the
            // switch.
            case R.id.payLaterImsRb:
                if (StringsKt.equals(current.paymentMode, "netBanking", true) || StringsKt.equals(current.paymentMode, "upi", true)) {
                    current.paymentAction = "email";
                    BankBinding binding = current.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }

                    binding.paymentOptionsLayout.setVisibility(View.VISIBLE);
                } else if (StringsKt.equals(current.paymentMode, "RTGS", true)) {
                    current.paymentAction = "already_paid";
                    BankBinding binding = current.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }

                    binding.alreadyPaidLayout.setVisibility(View.VISIBLE);
                }

                // Called after every pay-later choice, even when paymentMode matched no branch.
                current.updatePaymentValidity();
        }

    }
}
