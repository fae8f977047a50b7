/*
 * Sends a JSON body by POST for the NSE mandate upload. It attaches the activity's session headers
 * and stores response cookies before the parent parses the reply into a JSONObject for the
 * listener.
 */
package app.mandate;

import android.content.Context;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Request;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.client.fragments.mandate.NseUploadMandateActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class NseUploadJsonRequest extends JsonObjectRequest {
    public final NseUploadMandateActivity activity;

    public NseUploadJsonRequest(String url, JSONObject jsonRequest, NseUploadMandateActivity nseUploadMandateActivity, NseResponseListener nseResponseListener, NseUploadErrorCallback nseUploadErrorCallback) {
        super(Request.Method.POST, url, jsonRequest, nseResponseListener, nseUploadErrorCallback);
        this.activity = nseUploadMandateActivity;
    }

    @Override
    public final Map getHeaders() {
        NseUploadMandateActivity nseUploadMandateActivity = this.activity;
        UserSession userSession = nseUploadMandateActivity.session;
        // Headers are built when the request is sent, from the activity's current session. A null
        // session throws at this check.
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = nseUploadMandateActivity.getApplicationContext();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        NseUploadMandateActivity nseUploadMandateActivity = this.activity;
        UserSession userSession = nseUploadMandateActivity.session;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(networkResponse);
        Context applicationContext = nseUploadMandateActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Both the session and the response must be non-null, as checked above. Cookies are stored
        // before the body is parsed, so they are kept even when the body is not valid JSON.
        AppUtils.handleResponseCookies(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
