/*
 * Volley JSON request for DetailFragment, sent with method 1, which is POST in Volley. Headers
 * come from the fragment's investor session, and each network response passes through
 * AppUtils.handleResponseCookies before the inherited JSON parsing. Success goes to
 * OrderResponseListener and errors go to PaymentErrorListener.
 */
package app.investment;

import java.util.Map;

import org.json.JSONObject;

import app.util2.AppUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

public final class DetailFragmentFundRequest extends JsonObjectRequest {
   public final DetailFragment fragment;

   public DetailFragmentFundRequest(DetailFragment fragment, String url, JSONObject jsonRequest, OrderResponseListener responseListener, PaymentErrorListener errorListener) {
      super(1, url, jsonRequest, responseListener, errorListener);
      this.fragment = fragment;
   }

   @Override
   public final Map getHeaders() {
      return AppUtils.getHeaders(this.fragment.investor);
   }

   @Override
   public final Response parseNetworkResponse(NetworkResponse response) {
      DetailFragment fragment = this.fragment;
      AppUtils.handleResponseCookies(fragment.investor, response, fragment.activity);
      return super.parseNetworkResponse(response);
   }
}
