/*
 * Maps the two payment radio buttons onto the NseTransactionActivity's payOption according to its
 * current paymentMode, and toggles the RTGS or online section to match. It then asks the activity
 * to validate the payment mode. The mode comparisons ignore case, and the binding must be
 * initialised on any branch that touches a section.
 */
package app.transaction.callbacks;

import android.widget.RadioGroup;

import app.databinding.DualIncludeBinding;
import lorvabex.common.alltransactions.NseTransactionActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Handles payment-mode radio button selection for RTGS and online payment.
 */
public final class NsePaymentRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final NseTransactionActivity activity;

    public NsePaymentRadioListener(NseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        NseTransactionActivity activity = this.activity;
        switch (checkedId) {
            // With netBanking or upi, this button gives "email" and shows the online section. With
            // RTGS it gives "already_paid" and shows the RTGS section. Any other mode leaves
            // payOption and the sections unchanged.
            case R.id.radioButton56:
                // A null paymentMode compares unequal to all three modes, so it reaches neither
                // assignment.
                if (!StringsKt.equals(activity.paymentMode, "netBanking", true) && !StringsKt.equals(activity.paymentMode, "upi", true)) {
                    if (StringsKt.equals(activity.paymentMode, "RTGS", true)) {
                        activity.payOption = "already_paid";
                        
                        DualIncludeBinding dualIncludeBinding = activity.binding;
                        if (dualIncludeBinding != null) {
                            // 0 is View.VISIBLE.
                            dualIncludeBinding.topPanel.rtgsSection.setVisibility(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    activity.payOption = "email";
                    
                    DualIncludeBinding dualIncludeBinding = activity.binding;
                    if (dualIncludeBinding != null) {
                        dualIncludeBinding.topPanel.onlineSection.setVisibility(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Runs after payOption and the sections are updated, for every mode, including
                // when nothing was changed.
                activity.validatePaymentMode();
                return;
            // With netBanking or upi, this button gives "payNow" and also shows the online
            // section. With RTGS it gives "pay_later" and hides the RTGS section.
            case R.id.radioButton55:
                if (!StringsKt.equals(activity.paymentMode, "netBanking", true) && !StringsKt.equals(activity.paymentMode, "upi", true)) {
                    if (StringsKt.equals(activity.paymentMode, "RTGS", true)) {
                        activity.payOption = "pay_later";
                        
                        DualIncludeBinding dualIncludeBinding = activity.binding;
                        if (dualIncludeBinding != null) {
                            // 8 is View.GONE.
                            dualIncludeBinding.topPanel.rtgsSection.setVisibility(8);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    activity.payOption = "payNow";
                    
                    DualIncludeBinding dualIncludeBinding = activity.binding;
                    if (dualIncludeBinding != null) {
                        dualIncludeBinding.topPanel.onlineSection.setVisibility(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                activity.validatePaymentMode();
                return;
            // Any other id returns without changing payOption or calling validatePaymentMode.
            default:
                int index = NseTransactionActivity.DEFAULT_INDEX;
        }
    }
}
