/*
 * Sends a JSON POST (Volley method 1) for BseTransactionActivity. Request headers come from the
 * activity's session, and each network response goes to AppUtils.handleResponseCookies before
 * JsonObjectRequest parses the body. The success and error listeners are OrderPlacementCallback
 * and ResponseErrorHandler. The activity's mSession must be set before Volley asks for headers or
 * parses a response; otherwise both overrides throw UninitializedPropertyAccessException.
 */
package app.transaction.callbacks;

import android.content.Context;

import lorvabex.common.alltransactions.BseTransactionActivity;

import java.util.Map;

import org.json.JSONObject;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import app.orders.ResponseErrorHandler;
import app.util2.AppUtils;
import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;

public final class BseJsonRequest extends JsonObjectRequest {
    public final BseTransactionActivity activity;

    public BseJsonRequest(String url, JSONObject requestBody, BseTransactionActivity activity, OrderPlacementCallback listener, ResponseErrorHandler errorListener) {
        super(1, url, requestBody, listener, errorListener);

        this.activity = activity;
    }

    @Override
    public final Map getHeaders() {
        Map headers;
        BseTransactionActivity activity = this.activity;
        UserSession userSession = activity.mSession;
        if (userSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
        activity.getApplicationContext();
        // Headers are built from the session each time Volley asks for them, so they reflect the
        // session's state at that moment.
        headers = AppUtils.getHeaders(userSession);
        return headers;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        BseTransactionActivity activity = this.activity;
        UserSession userSession = activity.mSession;
        if (userSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The cookie step runs before parsing, so it also runs for a body that then fails to parse
        // as JSON.
        AppUtils.handleResponseCookies(userSession, response, applicationContext);
        Response parseNetworkResponse = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}
