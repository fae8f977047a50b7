/*
 * Runnable that reveals the details section of the SIP form and relabels the submit button with
 * the make-payment string. These are the same two steps SchemeGroupClickListener takes after a
 * scheme is chosen, so the next submit click places the order.
 */
package app.forms2;

import android.view.View;

import app.databinding.BaseFormBinding;

public final class ShowPaymentPromptRunnable implements Runnable {
   public final SipPurchaseFragment fragment;

   public ShowPaymentPromptRunnable(SipPurchaseFragment sipPurchaseFragment) {
      this.fragment = sipPurchaseFragment;
   }

   @Override
   public final void run() {
      ((BaseFormBinding)this.fragment.getBinding()).detailsLayout.setVisibility(View.VISIBLE);
      ((BaseFormBinding)this.fragment.getBinding()).submitButton.setText(this.fragment.getString(R.string.make_payment));
   }
}
