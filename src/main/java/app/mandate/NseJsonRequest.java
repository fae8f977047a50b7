/*
 * POST request that sends a JSON body for the NSE mandate form. The parsed JSON object goes to the
 * mandate response callback, and failures go to the request error listener. Headers are built from
 * the activity's session on each send. Every response passes its cookies to the session handler
 * before JsonObjectRequest parses the body.
 */
package app.mandate;

import android.content.Context;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Request;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.client.fragments.mandate.NseMandateFormActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class NseJsonRequest extends JsonObjectRequest {
    public final NseMandateFormActivity activity;

    public NseJsonRequest(String url, JSONObject jsonRequest, NseMandateFormActivity nseMandateFormActivity, NseMandateResponseCallback nseMandateResponseCallback, NseRequestErrorListener nseRequestErrorListener) {
        // JsonObjectRequest turns jsonRequest into the request body; if jsonRequest is null, no
        // body is sent.
        super(Request.Method.POST, url, jsonRequest, nseMandateResponseCallback, nseRequestErrorListener);
        this.activity = nseMandateFormActivity;
    }

    @Override // com.android.volley.Request
    public final Map getHeaders() {
        NseMandateFormActivity nseMandateFormActivity = this.activity;
        UserSession session = nseMandateFormActivity.session;
        Intrinsics.checkNotNull(session);
        // The session is read here rather than in the constructor, so the headers reflect the
        // session at the time of sending.
        return AppUtils.getHeaders(session);
    }

    @Override // com.android.volley.toolbox.JsonObjectRequest, com.android.volley.Request
    public final Response parseNetworkResponse(NetworkResponse volleyResponse) {
        NseMandateFormActivity nseMandateFormActivity = this.activity;
        UserSession session = nseMandateFormActivity.session;
        Intrinsics.checkNotNull(session);
        Intrinsics.checkNotNull(volleyResponse);
        Context applicationContext = nseMandateFormActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Cookie handling runs even when the body later fails to parse as JSON.
        AppUtils.handleResponseCookies(session, volleyResponse, applicationContext);
        return super.parseNetworkResponse(volleyResponse);
    }
}
