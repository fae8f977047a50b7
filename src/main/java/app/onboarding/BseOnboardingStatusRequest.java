/*
 * A Volley POST request for onboarding status that sends a JSON body to the URL in params.element
 * and delivers the JSON reply to the given handlers. Headers come from the onboarding activity's
 * user session through AppUtils, and each response first goes to AppUtils for cookie handling,
 * then to the standard JSON parse. The activity's user must stay non-null for the request's whole
 * life, since both steps check it.
 */
package app.onboarding;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

import java.util.Map;

import org.json.JSONObject;

public final class BseOnboardingStatusRequest extends JsonObjectRequest {
    public final BrokerBseOnBoardingActivity activity;

    public BseOnboardingStatusRequest(Ref.ObjectRef params, JSONObject body, BrokerBseOnBoardingActivity activity,
                               UccCreateResponseHandler successListener, BseOnboardingResultHandler errorListener) {
        // params.element must hold the URL as a String; it is read once, at construction.
        super(Request.Method.POST, (String) params.element, body, successListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map getHeaders() {
        UserSession userSession = activity.user;
        Intrinsics.checkNotNull(userSession);
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = activity;
        UserSession userSession = brokerBseOnBoardingActivity.user;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(response);
        Context applicationContext = brokerBseOnBoardingActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Runs before the parse, so cookies are handled even if the body is not valid JSON.
        AppUtils.handleResponseCookies(userSession, response, applicationContext);
        return super.parseNetworkResponse(response);
    }
}
