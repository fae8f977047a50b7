/*
 * Volley POST (method 1) JSON request for BankMandateFragment. The investor session supplies the
 * headers and receives the response cookies through AppUtils before the inherited JSON parsing.
 * Replies go to PaymentResponseListener and errors go to PaymentErrorListener2.
 */
package app.investment;

import java.util.Map;

import org.json.JSONObject;

import app.util2.AppUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

public final class PaymentRequest extends JsonObjectRequest {
   public final BankMandateFragment fragment;

   public PaymentRequest(BankMandateFragment fragment, String url, JSONObject jsonRequest, PaymentResponseListener responseListener, PaymentErrorListener2 errorListener) {
      super(1, url, jsonRequest, responseListener, errorListener);
      this.fragment = fragment;
   }

   @Override
   public final Map getHeaders() {
      return AppUtils.getHeaders(this.fragment.investor);
   }

   @Override
   public final Response parseNetworkResponse(NetworkResponse response) {
      BankMandateFragment fragment = this.fragment;
      // Cookies are handled before super parses the body, so they are passed on even if parsing
      // fails.
      AppUtils.handleResponseCookies(fragment.investor, response, fragment.activity);
      return super.parseNetworkResponse(response);
   }
}
