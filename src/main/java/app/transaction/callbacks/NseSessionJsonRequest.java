/*
 * Builds a POST request (Volley method 1) that sends a JSON body with headers built from the NSE
 * screen's session. It lets AppUtils record response cookies into that session before Volley
 * parses the JSON reply. Both overrides need activity.mSession to be set, or checkNotNull throws.
 */
package app.transaction.callbacks;

import android.content.Context;

import app.order.ActivityCallbacks;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.common.alltransactions.NseTransactionActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class NseSessionJsonRequest extends JsonObjectRequest {
    public final NseTransactionActivity activity;

    public NseSessionJsonRequest(String url, JSONObject body,
            NseTransactionActivity activity, PlaceOrderResponseHandler responseListener,
            ActivityCallbacks errorListener) {
        // The response handler is cast to Response.Listener, so it must implement that interface
        // or construction fails with ClassCastException.
        super(1, url, body, (com.android.volley.Response.Listener) responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map getHeaders() {
        UserSession mSession = activity.mSession;
        Intrinsics.checkNotNull(mSession);
        activity.getApplicationContext();
        return AppUtils.getHeaders(mSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession mSession = activity.mSession;
        Intrinsics.checkNotNull(mSession);
        Intrinsics.checkNotNull(networkResponse);
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Cookies are handled first, so the session is updated before the parsed result is
        // delivered to the listener.
        AppUtils.handleResponseCookies(mSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
