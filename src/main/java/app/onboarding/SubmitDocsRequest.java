/*
 * A POST request with a JSON body, made for the document submit activity. Each send adds headers
 * built from the activity's session. Each response passes its cookies to that session before
 * JsonObjectRequest turns the body into a JSONObject for the given listener.
 */
package app.onboarding;

import android.content.Context;

import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class SubmitDocsRequest extends JsonObjectRequest {
    public final BrokerBse_DocSubmitActivity activity;

    public SubmitDocsRequest(String uploadSummaryUrl, BrokerBse_DocSubmitActivity brokerBse_DocSubmitActivity, JSONObject jSONObject, ArnListener docSubmitSuccessListener, DocSubmitCallback docSubmitCallback) {
        // Method 1 is Volley's POST, and the JSON object is sent as the request body.
        super(1, uploadSummaryUrl, jSONObject, docSubmitSuccessListener, docSubmitCallback);
        this.activity = brokerBse_DocSubmitActivity;
    }

    @Override
    public final Map getHeaders() {
        UserSession userSession = this.activity.userSession;
        // A null session throws NullPointerException here, so the request fails while its headers
        // are built instead of going out without them.
        Objects.requireNonNull(userSession);
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.activity.userSession;
        Objects.requireNonNull(userSession);
        Objects.requireNonNull(networkResponse);
        // Cookies are stored before the body is parsed, so they reach the session even when the
        // body cannot be read as JSON and the error listener is called instead.
        Context applicationContext = this.activity.getApplicationContext();
        AppUtils.handleResponseCookies(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
