/*
 * Posts a JSON body for DocSubmitActivity and hands the parsed answer to the DocSubmit listeners.
 * getHeaders and parseNetworkResponse both read activity.userSession at call time, so the session
 * must already be set when the request is sent and when its answer arrives. checkNotNull throws
 * otherwise.
 */
package app.listeners;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import java.util.Map;

import app.onboarding5.DocSubmitErrorListener2;
import app.onboarding5.DocSubmitResponseListener2;
import app.util2.AppUtils;
import app.util2.UserSession;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.common.onboarding.DocSubmitActivity;

/**
 * POST of the document-submit step's JSON body. Headers come from the activity's session, and
 * response cookies are stored back into it before the body is parsed.
 */
public final class JsonRequestWithBody extends JsonObjectRequest {
    public final DocSubmitActivity activity;

    public JsonRequestWithBody(String url, JSONObject body, DocSubmitActivity activity,
                               DocSubmitResponseListener2 listener, DocSubmitErrorListener2 errorListener) {
        // JsonObjectRequest sends body's JSON text as the request content.
        super(Method.POST, url, body, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        UserSession session = activity.userSession;
        Intrinsics.checkNotNull(session);
        return AppUtils.getHeaders(session);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        UserSession session = activity.userSession;
        Intrinsics.checkNotNull(session);
        // Cookie handling gets the application context, not the activity itself.
        Context context = activity.getApplicationContext();
        AppUtils.handleResponseCookies(session, response, context);
        // Cookies are stored first, then the superclass parses the body. A parse failure becomes
        // an error response even though the cookies are already saved.
        return super.parseNetworkResponse(response);
    }
}
