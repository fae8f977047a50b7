/*
 * Adds the session's headers to an onboarding JSON POST and saves the answer's cookies into that
 * session before the body is parsed. Both overrides read activity.userSession when Volley calls
 * them.
 */
package onboarding;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

/**
 * POSTs the NSE onboarding nominee step (saveNomineeDetails) to the URL held in params.element,
 * with the session's headers; the answer's cookies go back into the session before it is parsed.
 */
public final class NomineeRequest extends JsonObjectRequest {
    public final BrokerNseOnBoardingActivity activity;

    public NomineeRequest(Ref.ObjectRef params, JSONObject body, BrokerNseOnBoardingActivity activity,
                          Response.Listener listener, Response.ErrorListener errorListener) {
        // The URL is read from params.element here, once; it must be a String.
        super(Request.Method.POST, (String) params.element, body, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        UserSession userSession = activity.userSession;
        // checkNotNull throws if the activity has no session, so it must be set before the request
        // is queued.
        Intrinsics.checkNotNull(userSession);
        return AppUtils.getHeaders(userSession);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        UserSession userSession = activity.userSession;
        Intrinsics.checkNotNull(userSession);
        Context context = activity.getApplicationContext();
        // Cookies are kept first, so they are saved even when the body fails to parse as JSON.
        AppUtils.handleResponseCookies(userSession, response, context);
        return super.parseNetworkResponse(response);
    }
}
