/*
 * Click handler that makes the sheet's UPI option exclusive. When UPI reads as checked, the net
 * banking and NEFT options are unchecked and the sheet switches to "upi" mode.
 */
package app.payment;

import android.view.View;

import app.databinding.BaseLoginFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class UpiToggleListener implements View.OnClickListener {
   public final PaymentBottomSheet sheet;

   public UpiToggleListener(PaymentBottomSheet sheet) {
      this.sheet = sheet;
   }

   @Override
   public void onClick(View v) {
      BaseLoginFormBinding binding = this.sheet.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         // Only a checked UPI option does anything. When it reads unchecked, paymentMode keeps its
         // old value, and PaymentSubmitListener's toggle check refuses the submit if no option is
         // checked.
         if (binding.upiOption.isChecked()) {
            binding = this.sheet.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.netBankingOption.setChecked(false);
            binding = this.sheet.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.neftOption.setChecked(false);
            this.sheet.selectPaymentMode("upi");
         }

      }
   }
}
