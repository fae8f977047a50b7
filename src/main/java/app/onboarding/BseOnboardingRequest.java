/*
 * A Volley POST request that sends a JSON body to the URL in params.element and returns JSON to
 * the given listeners, using the onboarding activity's session. getHeaders builds request headers
 * from the activity's user session, and parseNetworkResponse passes the response to AppUtils for
 * cookie handling before the normal JSON parse. The activity's user must be non-null both when
 * headers are built and when the response arrives, or the checks throw.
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

public final class BseOnboardingRequest extends JsonObjectRequest {
    public final BrokerBseOnBoardingActivity activity;

    public BseOnboardingRequest(Ref.ObjectRef params, JSONObject body, BrokerBseOnBoardingActivity activity,
                         UccCreateResponseCallback successListener, CallbackResponseHandler errorListener) {
        // The URL is read from params.element once, here; a later change to the ref does not
        // affect this request.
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
        // Cookies are handled first, so they are processed even when the JSON parse that follows
        // yields an error response.
        AppUtils.handleResponseCookies(userSession, response, applicationContext);
        return super.parseNetworkResponse(response);
    }
}
