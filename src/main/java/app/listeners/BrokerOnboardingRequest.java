/*
 * Builds a Volley JSON request with method code 1, which Volley defines as POST. Its headers come
 * from the activity's user session, and the raw response has its cookies handled against that
 * session before normal JSON parsing.
 */
package app.listeners;

import android.content.Context;

import app.order.ActivityResponseHandler;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import java.util.Map;

import org.json.JSONObject;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import app.goal2.JsonSuccessListener2;

public final class BrokerOnboardingRequest extends JsonObjectRequest {
    public final BrokerNseOnBoardingActivity activity;

    public BrokerOnboardingRequest(String url, JSONObject requestBody, BrokerNseOnBoardingActivity activity, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(1, url, requestBody, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map getHeaders() {
        UserSession userSession = this.activity.userSession;
        // The activity's userSession must be set by the time the queue asks for headers;
        // checkNotNull throws if it is null.
        Intrinsics.checkNotNull(userSession);
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse response) {
        BrokerNseOnBoardingActivity activity = this.activity;
        UserSession userSession = activity.userSession;
        Intrinsics.checkNotNull(userSession);

        Intrinsics.checkNotNull(response);
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Cookie handling runs before super.parseNetworkResponse, so it happens even when the body
        // then fails to parse as JSON.
        AppUtils.handleResponseCookies(userSession, response, applicationContext);
        return super.parseNetworkResponse(response);
    }
}
