/*
 * A JSON POST request whose success and error callbacks are the UCC create handler and the UCC
 * error listener passed in. Its headers are built from the onboarding activity's user session each
 * time Volley asks for them.
 */
package app.onboarding5;

import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.util2.AppUtils;
import app.util2.UserSession;

public final class HeaderedJsonRequest extends JsonObjectRequest {
    public final OnBoardingActivity activity;

    public HeaderedJsonRequest(String str, JSONObject jSONObject, OnBoardingActivity onBoardingActivity, UccCreateResponseHandler uccCreateResponseHandler, UccErrorListener uccErrorListener) {
        // Method 1 is Volley's POST; the JSON object given here is sent as the body.
        super(1, str, jSONObject, uccCreateResponseHandler, uccErrorListener);
        this.activity = onBoardingActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        OnBoardingActivity onBoardingActivity = this.activity;
        UserSession userSession = onBoardingActivity.userSession;
        Intrinsics.checkNotNull(userSession);
        onBoardingActivity.getApplicationContext();
        // Headers are rebuilt on every call, so they reflect the session as it is when the request
        // is sent. A null session throws here.
        return AppUtils.getHeaders(userSession);
    }
}
