/*
 * JSON POST request (method 1) for an OnBoardingActivity. Its headers come from
 * AppUtils.getHeaders applied to the activity's user session, and the caller supplies the response
 * and error listeners.
 */
package app.onboarding5;

import app.onboarding5.OnBoardingErrorListener;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;

import org.json.JSONObject;
import com.android.volley.Response;

public final class OnBoardingRequest extends JsonObjectRequest {
    public final OnBoardingActivity activity;

    public OnBoardingRequest(String url, JSONObject body, OnBoardingActivity onBoardingActivity, Response.Listener stpErrorListener, OnBoardingErrorListener errorListener) {
        super(1, url, body, stpErrorListener, errorListener);
        this.activity = onBoardingActivity;
    }

    @Override 
    public final Map getHeaders() {
        OnBoardingActivity onBoardingActivity = this.activity;
        UserSession userSession = onBoardingActivity.userSession;
        // Volley asks for headers when it sends the request, so the session is read at that moment
        // rather than at construction. A null session at that point throws NullPointerException.
        Intrinsics.checkNotNull(userSession);
        onBoardingActivity.getApplicationContext();
        return AppUtils.getHeaders(userSession);
    }
}
