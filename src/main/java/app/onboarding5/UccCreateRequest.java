/*
 * A JSON POST request (Volley method 1) for UCC creation. Replies go to UccCreateResponseListener3
 * and errors to UccErrorListener. Headers are built from the activity's user session when Volley
 * sends the request.
 */
package app.onboarding5;

import app.onboarding5.UccErrorListener;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class UccCreateRequest extends JsonObjectRequest {
    public final OnBoardingActivity activity;

    public UccCreateRequest(String url, JSONObject requestParams, OnBoardingActivity onBoardingActivity, UccCreateResponseListener3 uccCreateResponseListener3, UccErrorListener uccErrorListener) {
        super(1, url, requestParams, uccCreateResponseListener3, uccErrorListener);
        this.activity = onBoardingActivity;
    }

    @Override // com.android.volley.Request
    public final Map getHeaders() {
        OnBoardingActivity onBoardingActivity = this.activity;
        UserSession userSession = onBoardingActivity.userSession;
        Intrinsics.checkNotNull(userSession);
        onBoardingActivity.getApplicationContext();
        return AppUtils.getHeaders(userSession);
    }
}
