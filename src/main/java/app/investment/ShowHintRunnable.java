/*
 * Runnable that makes the fragment's hint row VISIBLE (0) and fills its text from a string
 * resource. It has the same effect as a real selection in BankSpinnerListener.
 */
package app.investment;

import app.databinding.PaymentBinding;

public final class ShowHintRunnable implements Runnable {
   public final OnlinePurchaseFragment fragment;

   public ShowHintRunnable(OnlinePurchaseFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      OnlinePurchaseFragment f = this.fragment;
      ((PaymentBinding)f.getBinding()).hintLayout.setVisibility(0);
      PaymentBinding binding = (PaymentBinding)f.getBinding();
      String string = f.getString(2131951953);
      binding.hintText.setText(string);
   }
}
