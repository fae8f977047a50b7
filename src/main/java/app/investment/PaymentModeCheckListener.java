/*
 * Radio-group callback that records the chosen investment type on OnlinePurchaseFragment and then
 * immediately asks it to request a payment URL.
 */
package app.investment;

import android.widget.RadioGroup;

public final class PaymentModeCheckListener implements RadioGroup.OnCheckedChangeListener {
   public final OnlinePurchaseFragment fragment;

   public PaymentModeCheckListener(OnlinePurchaseFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      OnlinePurchaseFragment f = this.fragment;
      switch (checkedId) {
         case 2131364138:
            f.investmentType = "DP";
            f.requestPaymentUrl();
            break;
         case 2131364139:
            f.investmentType = "DR";
            f.requestPaymentUrl();
            break;
         case 2131364150:
            f.investmentType = "G";
            f.requestPaymentUrl();
            break;
         // Any other id, including -1 when the group is cleared, leaves investmentType unchanged
         // and sends no request.
         default:
            break;
      }

   }
}
