/*
 * Volley POST request (method 1) that sends the MobileVerificationActivity's mobile number as the
 * form field "mobile", with no extra headers. The string reply goes to the given ResponseHandler
 * and failures go to the error listener.
 */
package app.callbacks4;

import com.android.volley.Response;
import app.net.callback.ResponseHandler;

import com.android.volley.toolbox.StringRequest;

import lorvabex.activity.MobileVerificationActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MobileOtpRequest extends StringRequest {
   public final MobileVerificationActivity activity;

   public MobileOtpRequest(String url, MobileVerificationActivity activity, ResponseHandler resp, Response.ErrorListener err) {
      super(1, url, resp, err);
      this.activity = activity;
   }

   @Override
   public Map<String, String> getParams() {
      Map params = (Map)(new HashMap());
      // The number is read when Volley builds the body, not in the constructor, so it is the
      // activity's value at send time.
      params.put("mobile", this.activity.mobile);
      return params;
   }

   @Override
   public Map<String, String> getHeaders() {
      Map headers = Collections.emptyMap();
      Intrinsics.checkNotNullExpressionValue(headers, "getHeaders(...)");
      return headers;
   }
}
