/*
 * Volley POST request with a JSON body for OnlinePurchaseFragment. The investor session supplies
 * the request headers and receives the response cookies. Success goes to the given
 * PaymentResponseHandler and failures go to SubmitErrorListener.
 */
package app.investment;

import java.util.Map;

import org.json.JSONObject;

import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Request;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticatedJsonRequest extends JsonObjectRequest {
   public final OnlinePurchaseFragment fragment;

   public AuthenticatedJsonRequest(String url, JSONObject jsonRequest, OnlinePurchaseFragment fragment, PaymentResponseHandler responseListener, SubmitErrorListener errorListener) {
      super(Request.Method.POST, url, jsonRequest, (Response.Listener) responseListener, errorListener);
      this.fragment = fragment;
   }

   @Override
   public final Map getHeaders() {
      UserSession investor = this.fragment.investor;
      Intrinsics.checkNotNull(investor);
      // Headers are rebuilt from the investor session on every call, and a null investor throws
      // NullPointerException.
      return AppUtils.getHeaders(investor);
   }

   @Override
   public final Response parseNetworkResponse(NetworkResponse response) {
      Intrinsics.checkNotNullParameter(response, "response");
      OnlinePurchaseFragment fragment = this.fragment;
      UserSession investor = fragment.investor;
      Intrinsics.checkNotNull(investor);
      androidx.fragment.app.FragmentActivity activity = fragment.activity;
      Intrinsics.checkNotNull(activity);
      // Cookies go to AppUtils.handleResponseCookies before super parses the body, so they are
      // handled even if the JSON parse fails. A null investor or activity throws here.
      AppUtils.handleResponseCookies(investor, response, activity);
      Response parsed = super.parseNetworkResponse(response);
      Intrinsics.checkNotNullExpressionValue(parsed, "parseNetworkResponse(...)");
      return parsed;
   }
}
