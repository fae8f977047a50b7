/*
 * POST JSON request (Volley method 1) sent from the BSE onboarding activity. Its URL is taken from
 * the ObjectRef's element, and the two callbacks serve as success listener and error handler. Each
 * send attaches headers built from the activity's user session. Each response first passes its
 * cookies to that session and only then goes to the base class for JSON parsing. Both steps need
 * the activity's user to be non-null, or checkNotNull throws.
 */
package app.onboarding;

import android.content.Context;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.JsonObjectRequest;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class BrokerBseRequest extends JsonObjectRequest {

    public final BrokerBseOnBoardingActivity activity;

    public BrokerBseRequest(Ref.ObjectRef requestParams, JSONObject body, BrokerBseOnBoardingActivity brokerBseOnBoardingActivity, CreateUccCallback createUccCallback, UccResultHandler uccResultHandler) {
        // The cast requires element to already hold the URL String when the request is built.
        super(1, (String) requestParams.element, body, createUccCallback, uccResultHandler);
        this.activity = brokerBseOnBoardingActivity;
    }

    @Override
    public final Map getHeaders() {
        UserSession userSession = this.activity.user;
        Intrinsics.checkNotNull(userSession);
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = this.activity;
        UserSession userSession = brokerBseOnBoardingActivity.user;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(networkResponse);
        Context applicationContext = brokerBseOnBoardingActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleResponseCookies(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
