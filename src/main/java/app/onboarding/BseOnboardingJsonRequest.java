/*
 * Volley POST that sends a JSON body for BrokerBseOnBoardingActivity. It takes its headers from
 * the activity's user session and runs every raw response through AppUtils.handleResponseCookies.
 * Only then does the standard JSON parsing turn the response into a JSONObject for the listener.
 */
package app.onboarding;

import android.content.Context;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

import java.util.Map;

import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

// ─── JSON request wrapper for BrokerBseOnBoardingActivity ────────────────────

public final class BseOnboardingJsonRequest extends JsonObjectRequest {
    public final BrokerBseOnBoardingActivity activity;

    public BseOnboardingJsonRequest(String url, JSONObject body, BrokerBseOnBoardingActivity a,
            KycSubmitListener listener, OnboardingResultCallback error) {
        super(Method.POST, url, body, listener, error);
        this.activity = a;
    }
    @Override
    public Map<String, String> getHeaders() {
        // activity.user must be set by the time Volley asks for headers. Otherwise checkNotNull
        // throws NullPointerException and the request fails.
        UserSession s = this.activity.user;
        Intrinsics.checkNotNull(s);
        return AppUtils.getHeaders(s);
    }

    /**
     * Passes the network response to AppUtils.handleResponseCookies
     * before parsing it.
     */
    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        UserSession s = this.activity.user;
        Intrinsics.checkNotNull(s);
        Intrinsics.checkNotNull(response);
        Context ctx = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "getApplicationContext(...)");
        // The session is updated from the response's cookies before the body is parsed. The
        // session is updated even if the body later fails to parse.
        AppUtils.handleResponseCookies(s, response, ctx);
        return super.parseNetworkResponse(response);
    }
}
