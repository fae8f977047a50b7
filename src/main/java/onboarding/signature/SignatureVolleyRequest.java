/*
 * JSON POST request for the signature flow that sends the given body. Replies go to
 * SignatureUploadResponseListener and errors go to the fetch error handler. Volley calls
 * getHeaders when sending, and it builds the headers from the activity's session. Volley calls
 * parseNetworkResponse on its worker thread, where response cookies are first handled against that
 * session and the standard JSON parsing follows.
 */
package onboarding.signature;

import app.callbacks2.FetchErrorHandler;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import lorvabex.common.onboarding.signature.SignatureUploadActivity;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

public final class SignatureVolleyRequest extends JsonObjectRequest {
    public final SignatureUploadActivity activity;

    public SignatureVolleyRequest(String url, JSONObject body, SignatureUploadActivity activity, SignatureUploadResponseListener responseListener, FetchErrorHandler errorListener) {
        super(Request.Method.POST, url, body, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map getHeaders() {
        SignatureUploadActivity signatureUploadActivity = this.activity;
        UserSession userSession = signatureUploadActivity.session;
        // The activity's session must be set before this request is sent; otherwise header
        // building throws a null-pointer error.
        Intrinsics.checkNotNull(userSession);
        signatureUploadActivity.getApplicationContext();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        SignatureUploadActivity signatureUploadActivity = activity;
        UserSession userSession = signatureUploadActivity.session;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(response);
        Context applicationContext = signatureUploadActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Cookies are handled before JSON parsing, so they are still processed when the body fails
        // to parse.
        AppUtils.handleResponseCookies(userSession, response, applicationContext);
        return super.parseNetworkResponse(response);
    }
}
