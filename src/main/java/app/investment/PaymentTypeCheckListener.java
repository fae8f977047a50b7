/*
 * Radio-group callback that stores the chosen payment mode, "email" or "payNow", on
 * OnlinePurchaseFragment without starting any request.
 */
package app.investment;

import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
   public final OnlinePurchaseFragment fragment;

   public PaymentTypeCheckListener(OnlinePurchaseFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      OnlinePurchaseFragment f = this.fragment;
      switch (checkedId) {
         // -1 means no button is checked. That case and unknown ids leave paymentMode as it was.
         case -1:
            Intrinsics.areEqual(f.paymentMode, "");
            break;
         case 2131364153:
            f.paymentMode = "email";
            break;
         case 2131364164:
            f.paymentMode = "payNow";
            break;
         default:
            break;
      }

   }
}
