/*
 * POST JSON request whose headers are built from the activity's UserSession at the moment Volley
 * asks for them, so a session replaced after construction is still used. Success goes to the
 * OnboardingResponseCallback, and the ProfileResponseHandler is passed as the error listener.
 */
package app.onboarding4;

import app.profile.ProfileResponseHandler;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.json.JSONObject;

public final class MfuOnboardingHeadersRequest extends JsonObjectRequest {

    public final MfuOnboardingActivity activity;

    public MfuOnboardingHeadersRequest(String url, JSONObject requestBody, MfuOnboardingActivity activity, OnboardingResponseCallback onboardingResponseCallback, ProfileResponseHandler profileResponseHandler) {
        super(Request.Method.POST, url, requestBody, onboardingResponseCallback, profileResponseHandler);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.session;
        // A null session throws NullPointerException here, so the request must not be sent before
        // the activity has a session.
        Intrinsics.checkNotNull(userSession);
        this.activity.getApplicationContext();
        return AppUtils.getHeaders(userSession);
    }
}
