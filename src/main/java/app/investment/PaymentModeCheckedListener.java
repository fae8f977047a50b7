/*
 * Maps the checked radio button and BankMandateFragment.paymentMode to a paymentStatus value and
 * the matching note layout, then refreshes the payment options. Only two button IDs are handled;
 * any other ID does nothing.
 */
package app.investment;

import android.widget.RadioGroup;

public final class PaymentModeCheckedListener
implements RadioGroup.OnCheckedChangeListener {
    public final BankMandateFragment owner;

    public PaymentModeCheckedListener(BankMandateFragment bankMandateFragment) {
        this.owner = bankMandateFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int n) {
        switch (n) {
            default: {
                break;
            }
            case 2131364098: {
                // netBanking is matched ignoring case but upi only exactly, so "UPI" matches
                // neither; paymentMode must not be null here.
                if (this.owner.paymentMode.equalsIgnoreCase("netBanking") || this.owner.paymentMode.equals("upi")) {
                    this.owner.paymentStatus = "email";
                    this.owner.paymentNoteLayout.setVisibility(0);
                } else if (this.owner.paymentMode.equalsIgnoreCase("RTGS")) {
                    this.owner.paymentStatus = "already_paid";
                    this.owner.rtgsNoteLayout.setVisibility(0);
                }
                // Runs even when paymentMode matched neither branch, in which case paymentStatus
                // keeps its earlier value.
                this.owner.refreshPaymentOptions();
                break;
            }
            case 2131364097: {
                if (this.owner.paymentMode.equalsIgnoreCase("netBanking") || this.owner.paymentMode.equals("upi")) {
                    this.owner.paymentStatus = "payNow";
                    this.owner.paymentNoteLayout.setVisibility(0);
                } else if (this.owner.paymentMode.equalsIgnoreCase("RTGS")) {
                    this.owner.paymentStatus = "pay_later";
                    // Unlike the first button, this one hides the RTGS note for pay_later.
                    this.owner.rtgsNoteLayout.setVisibility(8);
                }
                this.owner.refreshPaymentOptions();
            }
        }
    }
}
