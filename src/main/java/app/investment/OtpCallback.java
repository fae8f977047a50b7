/*
 * Kotlin callback that receives a Bundle holding the entered OTP. It resubmits the DetailFragment
 * request with that OTP, reusing the tag, OTP type, payment type and body captured at
 * construction.
 */
package app.investment;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

public final class OtpCallback implements Function1 {
   public final DetailFragment fragment;
   public final String requestTag;
   public final String otpType;
   public final String paymentType;
   public final JSONObject requestBody;

   public OtpCallback(String requestTag, String otpType, String paymentType, JSONObject requestBody, DetailFragment fragment) {
      this.fragment = fragment;
      this.requestTag = requestTag;
      this.otpType = otpType;
      this.paymentType = paymentType;
      this.requestBody = requestBody;
   }

   @Override
   public final Object invoke(Object result) {
      Bundle response = (Bundle)result;

      try {
         String otp = response.getString("otp");
         // Exceptions from reading the OTP or from submitRequest are swallowed. The Bundle cast
         // above sits outside the try, so a non-Bundle argument still throws.
         this.fragment.submitRequest(true, otp, true, this.requestTag, this.otpType, this.paymentType, this.requestBody, false);
      } catch (Exception e) {
      }
      return null;
   }

}
