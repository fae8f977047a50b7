/*
 * A JSON POST request (Volley method 1) for onboarding steps. Its headers come from the activity's
 * user session through AppUtils.getHeaders. The two constructors differ only in the type of error
 * listener they accept. Both store the activity that getHeaders reads.
 */
package app.onboarding5;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class KycPostRequest extends JsonObjectRequest {
    public final OnBoardingActivity activity;

    /**
     * Form whose errors go to OnBoardingErrorListener3.
     */
    public KycPostRequest(String url, JSONObject requestParams, OnBoardingActivity onBoardingActivity, OnBoardingResponseListener onBoardingResponseListener, OnBoardingErrorListener3 onBoardingErrorListener3) {
        super(1, url, requestParams, onBoardingResponseListener, onBoardingErrorListener3);
        this.activity = onBoardingActivity;
    }

    /** The FATCA save's form: its errors go to OnBoardingErrorListener. */
    public KycPostRequest(String url, JSONObject requestParams, OnBoardingActivity onBoardingActivity, OnBoardingResponseListener onBoardingResponseListener, OnBoardingErrorListener onBoardingErrorListener) {
        super(1, url, requestParams, onBoardingResponseListener, onBoardingErrorListener);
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
