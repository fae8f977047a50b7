/*
 * Maps the SIP form's payment radio group to the fragment's paymentMode string. The pay-now button
 * sets "payNow", the email button sets "email", and any other id leaves the current value
 * unchanged.
 */
package app.forms2;

import android.widget.RadioGroup;

public final class PayModeRadioListener implements RadioGroup.OnCheckedChangeListener {
   public final SipPurchaseFragment fragment;

   public PayModeRadioListener(SipPurchaseFragment sipPurchaseFragment) {
      this.fragment = sipPurchaseFragment;
   }

   @Override
   public void onCheckedChanged(RadioGroup radioGroup, int id) {
      SipPurchaseFragment fragment = this.fragment;
      switch(id) {
      case R.id.payment_type_pay_now:
         fragment.paymentMode = "payNow";
         break;
      case R.id.payment_type_email:
         fragment.paymentMode = "email";
         break;
      default:
      }

   }
}
