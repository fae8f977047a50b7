/*
 * Handles the JSON reply to the payment OTP request. On success it stores the returned token on
 * the PaymentOtpFragment; otherwise it passes the verify button and the server's "message" to
 * AppUtils.showMessage.
 */
package app.payment;

import android.widget.Button;

import app.databinding.MainBinding2;
import app.util2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class OtpResponseHandler implements Function1 {
   public final PaymentOtpFragment host;

   public OtpResponseHandler(PaymentOtpFragment host) {
      this.host = host;
   }

   @Override
   public Object invoke(Object value) {
      JSONObject response = (JSONObject)value;
      Intrinsics.checkNotNullParameter(response, "it");
      // optInt gives 0 when "status" is absent, so a reply without a status counts as success. For
      // example, {"status":0,"result":{"token":"t1"}} sets host.token to "t1".
      int status = response.optInt("status");
      String token = "";
      PaymentOtpFragment host = this.host;
      if (status == 0) {
         JSONObject result = response.optJSONObject("result");
         if (result != null) {
            // A missing result object, like a result without a token, leaves the token empty.
            token = result.optString("token");
         }

         Intrinsics.checkNotNull(token);
         host.token = token;
      } else {
         MainBinding2 binding = host.binding;
         if (binding == null) {
            // binding is a late-initialised property, so a failed reply that arrives before it is
            // set throws UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         Button button = binding.btnVerifySms;
         Intrinsics.checkNotNullExpressionValue(button, "btnVerifySms");
         String message = response.optString("message");
         Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
         AppUtils.showMessage(button, message, 2000L, 2);
      }

      return Unit.INSTANCE;
   }
}
