/*
 * Volley JSON POST request for MfuMandateFormActivity. It reads activity.session at call time:
 * getHeaders builds the request headers from it. parseNetworkResponse passes each response to
 * AppUtils.handleResponseCookies before JsonObjectRequest turns the body into a JSONObject.
 */
package app.mandate;

import android.content.Context;

import lorvabex.client.fragments.mandate.MfuMandateFormActivity;

import java.util.Map;

import org.json.JSONObject;

import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Request;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import app.network2.JsonErrorListener;
import app.portfolio.JsonResponseListener2;

/**
 * JSON POST request that sends the session headers and hands every network response to
 * {@link AppUtils#handleResponseCookies} before parsing it.
 */
public final class MfuJsonPostRequest extends com.android.volley.toolbox.JsonObjectRequest {

    public final MfuMandateFormActivity activity;

    public MfuJsonPostRequest(String url, JSONObject jsonRequest, MfuMandateFormActivity activity, com.android.volley.Response.Listener jsonResponseListener2, com.android.volley.Response.ErrorListener jsonErrorListener) {
        // jsonRequest becomes the request body, serialized by JsonObjectRequest.
        super(Request.Method.POST, url, jsonRequest, jsonResponseListener2, jsonErrorListener);
        this.activity = activity;
    }

    @Override
    public final Map getHeaders() {
        UserSession session = this.activity.session;
        Intrinsics.checkNotNull(session);
        return AppUtils.getHeaders(session);
    }

    /**
     * Runs on the Volley network thread after a response arrives. A body that is not valid JSON
     * becomes a ParseError for the error listener, after the cookies have already been handled.
     */
    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        UserSession session = this.activity.session;
        Intrinsics.checkNotNull(session);
        Intrinsics.checkNotNull(response);
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleResponseCookies(session, response, applicationContext);
        return super.parseNetworkResponse(response);
    }
}
