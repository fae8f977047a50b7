package app.sip;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.toolbox.StringRequest;

import app.callbacks2.DetailsCallback;
import app.callbacks2.HistoryCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import app.util2.AppUtils;
import app.util2.UserSession;

import java.util.Map;

/**
 * Volley GET StringRequest that adds the session's headers and hands every
 * network response to the session before it is parsed.
 *
 * @param params Holds the request URL.
 * @param host Fragment that owns the request.
 * @param listener For the success response.
 * @param errorListener For handling request errors.
 */
public final class AuthenticatedSipRequest extends StringRequest {
   /**
    * host must stay attached for the request's lifetime, because both overrides require a non-null
    * hostContext.
    */
   public final HistoryFragment host;

   public AuthenticatedSipRequest(Ref.ObjectRef params, HistoryFragment host, HistoryCallback listener, DetailsCallback errorListener) {
      // Method 0 is Volley's GET. The URL is taken from params.element.
      super(0, (String)params.element, listener, errorListener);
      this.host = host;
   }

   @Override
   public final Map<String, String> getHeaders() {
      // Headers are rebuilt from the session on each call.
      UserSession session = this.host.getSession();
      FragmentActivity hostContext = this.host.hostContext;
      Intrinsics.checkNotNull(hostContext);
      return AppUtils.getHeaders(session);
   }

   @Override
   public final Response<String> parseNetworkResponse(NetworkResponse response) {
      UserSession session = this.host.getSession();
      FragmentActivity hostContext = this.host.hostContext;
      Intrinsics.checkNotNull(hostContext);
      // Cookies are handed to the session before the body is parsed. This runs on Volley's network
      // thread, not the main thread.
      AppUtils.handleResponseCookies(session, response, hostContext);
      Response parsed = super.parseNetworkResponse(response);
      return parsed;
   }
}
