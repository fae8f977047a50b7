/*
 * On every change, passes the current text of a watched field to
 * PaymentOtpFragment.updateSubmitButton.
 */
package app.payment;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextChangeWatcher implements TextWatcher {
   public final PaymentOtpFragment host;

   public TextChangeWatcher(PaymentOtpFragment host) {
      this.host = host;
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      // String.valueOf turns a null sequence into "null" instead of throwing.
      String text = String.valueOf(s);
      this.host.updateSubmitButton(text);
   }

   @Override
   public void afterTextChanged(Editable s) {
   }
}
