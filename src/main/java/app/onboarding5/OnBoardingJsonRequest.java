/*
 * Volley POST (method 1) of a JSON body from the onboarding activity, reporting to a
 * UccCreateResponseListener2 on success and to a BankUploadErrorListener on error. Only the
 * headers are customised, built by AppUtils.getHeaders from the activity's user session. Responses
 * are parsed by JsonObjectRequest unchanged, and a null session makes getHeaders throw
 * NullPointerException.
 */
package app.onboarding5;

import app.util2.AppUtils;
import app.util2.UserSession;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;

import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;

public final class OnBoardingJsonRequest extends JsonObjectRequest {
    public final OnBoardingActivity activity;

    public OnBoardingJsonRequest(String url, JSONObject requestBody, OnBoardingActivity onBoardingActivity, UccCreateResponseListener2 uccCreateResponseListener2, BankUploadErrorListener bankUploadErrorListener) {
        super(1, url, requestBody, uccCreateResponseListener2, bankUploadErrorListener);
        this.activity = onBoardingActivity;
    }

    @Override
    public final Map getHeaders() {
        OnBoardingActivity onBoardingActivity = this.activity;
        UserSession userSession = onBoardingActivity.userSession;
        Intrinsics.checkNotNull(userSession);
        onBoardingActivity.getApplicationContext();
        return AppUtils.getHeaders(userSession);
    }
}
