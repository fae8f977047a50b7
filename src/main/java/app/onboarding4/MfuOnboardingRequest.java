/*
 * A Volley POST JSON request tied to an MfuOnboardingActivity. The activity's session supplies the
 * request headers, and it also receives each raw response through AppUtils.handleResponseCookies
 * before the body is parsed. Parsed results go to OnboardingResponseListener and errors go to
 * NseProfileResultCallback.
 */
package app.onboarding4;

import android.content.Context;

import app.profile.NseProfileResultCallback;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class MfuOnboardingRequest extends JsonObjectRequest {

    public final MfuOnboardingActivity activity;

    public MfuOnboardingRequest(String str, JSONObject jSONObject, MfuOnboardingActivity mfuOnboardingActivity, OnboardingResponseListener onboardingResponseListener, NseProfileResultCallback nseProfileResultCallback) {
        // Method 1 is Volley's POST, and the JSON object is sent as the request body.
        super(1, str, jSONObject, onboardingResponseListener, nseProfileResultCallback);
        this.activity = mfuOnboardingActivity;
    }

    @Override
    public Map getHeaders() {
        MfuOnboardingActivity mfuOnboardingActivity = this.activity;
        UserSession userSession = mfuOnboardingActivity.session;
        // The activity's session must be set before Volley asks for headers, or checkNotNull
        // throws NullPointerException.
        Intrinsics.checkNotNull(userSession);
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse networkResponse) {
        MfuOnboardingActivity mfuOnboardingActivity = this.activity;
        UserSession userSession = mfuOnboardingActivity.session;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(networkResponse);
        // The application context is passed rather than the activity itself.
        Context applicationContext = mfuOnboardingActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleResponseCookies(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
