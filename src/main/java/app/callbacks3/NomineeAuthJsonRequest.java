/*
 * Volley JSON request for the nominee authentication screen, sent as POST (method 1) with a body
 * taken from a Ref.ObjectRef. Success goes to a NomineeAuthHandler and failure to a
 * NomineeAuthErrorListener. Each send takes its headers from the activity's UserSession. Each raw
 * response hands its cookies to AppUtils.handleResponseCookies before the normal JSON parsing.
 */
package app.callbacks3;

import android.content.Context;

import app.onboarding4.NomineeAuthHandler;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.client.activity.NomineeAuthBseActivity;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class NomineeAuthJsonRequest extends JsonObjectRequest {
    public final NomineeAuthBseActivity activity;

    public NomineeAuthJsonRequest(Ref.ObjectRef requestUrl, Ref.ObjectRef requestBody, NomineeAuthBseActivity nomineeAuthBseActivity, NomineeAuthHandler nomineeAuthHandler, NomineeAuthErrorListener nomineeAuthErrorListener) {
        // The URL and body are read from the refs once, at construction, so later changes to the
        // refs do not reach this request.
        super(1, (String) requestUrl.element, (JSONObject) requestBody.element, nomineeAuthHandler, nomineeAuthErrorListener);
        this.activity = nomineeAuthBseActivity;
    }

    @Override
    public final Map getHeaders() {
        // The activity's session must be set before Volley asks for headers, or requireNonNull
        // throws.
        UserSession session = this.activity.user;
        Objects.requireNonNull(session);
        return AppUtils.getHeaders(session);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        NomineeAuthBseActivity nomineeAuthBseActivity = this.activity;
        UserSession session = nomineeAuthBseActivity.user;
        Objects.requireNonNull(session);
        Objects.requireNonNull(networkResponse);
        Context applicationContext = nomineeAuthBseActivity.getApplicationContext();
        AppUtils.handleResponseCookies(session, networkResponse, applicationContext);
        // Cookies are handled before the body is parsed, so they are processed even if parsing
        // fails.
        return super.parseNetworkResponse(networkResponse);
    }
}
