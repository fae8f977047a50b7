/*
 * Volley string request for the nominee authentication screen, sent as GET (method 0) to the URL
 * held in a Ref.ObjectRef. A ResponseListener and an ErrorListener receive the outcome. Headers
 * come from the activity's UserSession on each send, and response cookies go to
 * AppUtils.handleResponseCookies before the string body is parsed.
 */
package app.callbacks3;

import android.content.Context;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.client.activity.NomineeAuthBseActivity;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Ref;

public final class NomineeAuthRequest extends StringRequest {
    public final NomineeAuthBseActivity activity;

    public NomineeAuthRequest(Ref.ObjectRef requestUrl, NomineeAuthBseActivity nomineeAuthBseActivity, ResponseListener responseListener, ErrorListener errorListener) {
        // The URL is read from the ref once, when the request is built.
        super(0, (String) requestUrl.element, responseListener, errorListener);
        this.activity = nomineeAuthBseActivity;
    }

    @Override
    public final Map getHeaders() {
        // The activity's session must be set before headers are requested, or requireNonNull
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
        return super.parseNetworkResponse(networkResponse);
    }
}
