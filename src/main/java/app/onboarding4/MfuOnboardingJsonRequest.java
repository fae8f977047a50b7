/*
 * A Volley JSON POST whose headers and cookie handling both go through the owning
 * MfuOnboardingActivity's session. getHeaders builds the headers from activity.session via
 * AppUtils. parseNetworkResponse lets AppUtils read the response cookies into that session before
 * the parent class parses the JSON body.
 */
package app.onboarding4;

import android.content.Context;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

/**
 * POST request that sends the session headers and hands the response
 * to AppUtils for the session cookies.
 */
public final class MfuOnboardingJsonRequest extends JsonObjectRequest {
    public final MfuOnboardingActivity activity;

    public MfuOnboardingJsonRequest(
        String url,
        org.json.JSONObject body,
        MfuOnboardingActivity activity,
        CreateIinCallback listener,
        MfuOnboardingErrorListener errorListener
    ) {
        // Method 1 is POST in Volley, and the body object is sent as the request's JSON payload.
        super(1, url, body, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final java.util.Map getHeaders() {
        UserSession userSession = activity.session;
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        MfuOnboardingActivity mfuOnboardingActivity = activity;
        UserSession userSession = mfuOnboardingActivity.session;
        Context applicationContext = mfuOnboardingActivity.getApplicationContext();
        // Cookies are handled before super parses, so the session is updated even when the body
        // then fails to parse as JSON.
        AppUtils.handleResponseCookies(userSession, response, applicationContext);
        return super.parseNetworkResponse(response);
    }
}
