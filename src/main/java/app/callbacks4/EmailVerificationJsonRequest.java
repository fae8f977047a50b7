/*
 * Builds a Volley POST request that carries a JSON body for the email verification screen and
 * attaches headers taken from that screen's session at send time. JsonObjectRequest still does the
 * parsing and delivers results to the given listeners.
 */
package app.callbacks4;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.activity.EmailVerificationActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;
import com.android.volley.Response;

public final class EmailVerificationJsonRequest extends JsonObjectRequest {
    public final EmailVerificationActivity activity;

    public EmailVerificationJsonRequest(String url, JSONObject body, EmailVerificationActivity activity, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, body, responseListener, errorListener);
        this.activity = activity;
    }

    /**
     * Volley asks for headers when it sends the request, so the activity's sessionManager must be
     * set by then; a null one makes checkNotNull throw NullPointerException.
     */
    @Override
    public Map getHeaders() {
        EmailVerificationActivity emailVerificationActivity = this.activity;
        UserSession userSession = emailVerificationActivity.sessionManager;
        Intrinsics.checkNotNull(userSession);
        emailVerificationActivity.getApplicationContext();
        Map<String, String> headers = AppUtils.getHeaders(userSession);
        return headers;
    }
}
