/*
 * POST request with a JSON body for the email verification screen that sends device-token headers
 * and stores cookies from the response before parsing it. Volley calls getHeaders when sending and
 * calls parseNetworkResponse on its worker thread once the response arrives. Both read the
 * activity's sessionManager, which must not be null. The parsed JSON goes to the verify-response
 * handler and errors go to the error listener.
 */
package app.callbacks4;

import android.content.Context;

import app.transaction.callbacks.EmailVerifyResponseHandler;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.activity.EmailVerificationActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;
import com.android.volley.Response;

public final class EmailVerificationParsedRequest extends JsonObjectRequest {
    public final EmailVerificationActivity activity;

    public EmailVerificationParsedRequest(String url, JSONObject body, EmailVerificationActivity activity, EmailVerifyResponseHandler emailVerifyResponseHandler, Response.ErrorListener errorListener) {
        // The handler is cast to Response.Listener, so it must implement that interface or
        // construction throws ClassCastException.
        super(Request.Method.POST, url, body, (Response.Listener) emailVerifyResponseHandler, errorListener);
        this.activity = activity;
    }

    @Override
    public Map getHeaders() {
        UserSession userSession = this.activity.sessionManager;
        Intrinsics.checkNotNull(userSession);
        Map<String, String> deviceTokenHeaders = AppUtils.getDeviceTokenHeaders(userSession);
        return deviceTokenHeaders;
    }

    @Override
    public com.android.volley.Response parseNetworkResponse(NetworkResponse response) {
        EmailVerificationActivity emailVerificationActivity = this.activity;
        UserSession userSession = emailVerificationActivity.sessionManager;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(response);
        Context applicationContext = emailVerificationActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Cookies are saved before the body is parsed, so they are kept even when the body is not
        // valid JSON and the parent returns an error instead of a result.
        AppUtils.handleResponseCookies(userSession, response, applicationContext);
        com.android.volley.Response<JSONObject> networkResponse = super.parseNetworkResponse(response);
        return networkResponse;
    }
}
