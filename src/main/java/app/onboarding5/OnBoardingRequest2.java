/*
 * POST request whose JSON reply goes to a KYC submit listener and whose failures go to an error
 * listener. Its headers are built from the onboarding activity's user session when Volley asks for
 * them.
 */
package app.onboarding5;

import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.toolbox.JsonObjectRequest;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingRequest2 extends JsonObjectRequest {
    public final OnBoardingActivity activity;

    public OnBoardingRequest2(String str, JSONObject jSONObject, OnBoardingActivity onBoardingActivity, KycSubmitResponseListener kycSubmitResponseListener, ErrorResponseListener errorResponseListener) {
        // method 1 is a POST
        super(1, str, jSONObject, kycSubmitResponseListener, errorResponseListener);
        this.activity = onBoardingActivity;
    }

    /**
     * Volley calls this when it sends the request, so the session must be set by then. A null
     * session makes checkNotNull throw, and the request is not sent without headers.
     */
    @Override
    public Map getHeaders() {
        OnBoardingActivity onBoardingActivity = this.activity;
        UserSession uSession = onBoardingActivity.userSession;
        Intrinsics.checkNotNull(uSession);
        onBoardingActivity.getApplicationContext();
        return AppUtils.buildHeaders(uSession);
    }
}
