/*
 * A POST request (method 1 in Volley) that sends a JSON body and reports to a
 * PaymentResponseListener and a PaymentErrorListener. Its headers come from the fragment's
 * userSession through AppUtils.getHeaders. Before the body is parsed, the raw response is handed,
 * with that session and the host activity, to AppUtils.handleResponseCookies.
 */
package app.forms2;

import java.util.Map;

import org.json.JSONObject;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.toolbox.JsonObjectRequest;

import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class ArnJsonRequest extends JsonObjectRequest {
   public final SipPurchaseFragment fragment;

   public ArnJsonRequest(String url, JSONObject body, SipPurchaseFragment sipPurchaseFragment, PaymentResponseListener responseListener, PaymentErrorListener errorListener) {
      // The response listener is cast to Volley's raw Response.Listener to match the superclass
      // constructor.
      super(1, url, body, (Response.Listener) responseListener, errorListener);
      this.fragment = sipPurchaseFragment;
   }

   @Override
   public final Map getHeaders() {
      UserSession userSession = this.fragment.userSession;
      // Throws if userSession is null, so the fragment must have its session set before the queue
      // asks for headers.
      Intrinsics.checkNotNull(userSession);
      return AppUtils.getHeaders(userSession);
   }

   @Override
   public final Response parseNetworkResponse(NetworkResponse response) {
      Intrinsics.checkNotNullParameter(response, "response");
      SipPurchaseFragment current = this.fragment;
      UserSession userSession = current.userSession;
      Intrinsics.checkNotNull(userSession);
      FragmentActivity fragmentManager = this.fragment.host;
      Intrinsics.checkNotNull(fragmentManager);
      // Runs before parsing, so it sees every response that reaches this method, whether or not
      // the JSON then parses.
      AppUtils.handleResponseCookies(userSession, response, fragmentManager);
      Response parsed = super.parseNetworkResponse(response);
      Intrinsics.checkNotNullExpressionValue(parsed, "parseNetworkResponse(...)");
      return parsed;
   }
}
