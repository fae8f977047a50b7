/*
 * GET request for the email verification screen whose text body goes to the onboarding response
 * handler. getHeaders supplies the session's standard headers when Volley sends the request.
 * parseNetworkResponse first hands the raw response to AppUtils.handleResponseCookies and then
 * lets StringRequest decode the body. Both methods need the activity's sessionManager to be set,
 * or checkNotNull throws NullPointerException.
 */
package app.callbacks4;

import android.content.Context;

import app.transaction.callbacks.OnboardingResponseHandler;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import lorvabex.activity.EmailVerificationActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import ui.EmailVerificationErrorListener;

public final class EmailVerificationStringRequest extends StringRequest {
    public final EmailVerificationActivity activity;

    /**
     * The URL is fixed when the request is made.
     */
    public EmailVerificationStringRequest(String url, EmailVerificationActivity activity, OnboardingResponseHandler listener, EmailVerificationErrorListener errorListener) {
        // Unlike the JSON requests in this package, no body is sent; the method is GET.
        super(Request.Method.GET, url, listener, errorListener);
        this.activity = activity;
    }

    @Override // com.android.volley.toolbox.StringRequest, com.android.volley.Request
    public Map getHeaders() {
        EmailVerificationActivity emailVerificationActivity = this.activity;
        UserSession userSession = emailVerificationActivity.sessionManager;
        Intrinsics.checkNotNull(userSession);
        Map<String, String> headers = AppUtils.getHeaders(userSession);
        return headers;
    }

    @Override // com.android.volley.toolbox.StringRequest, com.android.volley.Request
    public com.android.volley.Response parseNetworkResponse(NetworkResponse response) {
        EmailVerificationActivity emailVerificationActivity = this.activity;
        UserSession userSession = emailVerificationActivity.sessionManager;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(response);
        Context applicationContext = emailVerificationActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Cookies are taken from the raw response first; the string the parent then decodes is
        // what Volley delivers to the onboarding handler.
        AppUtils.handleResponseCookies(userSession, response, applicationContext);
        com.android.volley.Response<String> parseNetworkResponse = super.parseNetworkResponse(response);
        return parseNetworkResponse;
    }
}
