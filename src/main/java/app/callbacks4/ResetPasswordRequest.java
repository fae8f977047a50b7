/*
 * Volley POST (method 1) of a JSON body for the reset-password screen that adds the screen's
 * session headers and hands response cookies to AppUtils before the body is parsed.
 */
package app.callbacks4;

import android.content.Context;

import app.listeners.ActivityResponseHandler;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import lorvabex.activity.ResetPasswordActivity;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public final class ResetPasswordRequest extends JsonObjectRequest {
    /**
     * Supplies the session and context at request time rather than at construction.
     */
    public final ResetPasswordActivity activity;

    public ResetPasswordRequest(String url, JSONObject body, ResetPasswordActivity activity, ResetPasswordResponseHandler responseListener, ActivityResponseHandler activityResponseHandler) {
        super(1, url, body, (com.android.volley.Response.Listener) responseListener, activityResponseHandler);
        this.activity = activity;
    }

    @Override
    public final Map getHeaders() {
        // The session is read on each call; a null session throws NullPointerException before any
        // header is built.
        UserSession userSession = this.activity.session;
        Objects.requireNonNull(userSession);
        return AppUtils.getBasicHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        ResetPasswordActivity resetPasswordActivity = this.activity;
        UserSession userSession = resetPasswordActivity.session;
        Objects.requireNonNull(userSession);
        Context applicationContext = resetPasswordActivity.getApplicationContext();
        // Cookies are handled before super parses the body, so they are processed whether or not
        // the body parses.
        AppUtils.handleResponseCookies(userSession, response, applicationContext);
        Response parsedResponse = super.parseNetworkResponse(response);
        return parsedResponse;
    }
}
