/*
 * Sends a JSON POST (Volley method 1) for MfuTransactionActivity, with headers built from the
 * activity's session. AppUtils.handleResponseCookies runs on each response before
 * JsonObjectRequest parses it. Results go to TransactionResponseCallback and failures to
 * MfuResultCallback.
 */
package app.transaction.callbacks;

import android.content.Context;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import java.util.Map;

import org.json.JSONObject;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import app.util2.AppUtils;
import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;

public final class MfuJsonRequest extends JsonObjectRequest {
    public final MfuTransactionActivity activity;

    public MfuJsonRequest(String url, JSONObject requestBody, MfuTransactionActivity activity, TransactionResponseCallback listener, MfuResultCallback errorListener) {
        super(1, url, requestBody, listener, errorListener);

        this.activity = activity;
    }

    @Override
    public final Map getHeaders() {
        MfuTransactionActivity activity = this.activity;
        UserSession userSession = activity.session;
        // A null session throws NullPointerException here, before any headers are sent.
        Intrinsics.checkNotNull(userSession);
        activity.getApplicationContext();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        MfuTransactionActivity activity = this.activity;
        UserSession userSession = activity.session;
        Intrinsics.checkNotNull(userSession);
        // The session and the response are both checked before the cookie step, so a null in
        // either stops parsing with NullPointerException.
        Intrinsics.checkNotNull(response);
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleResponseCookies(userSession, response, applicationContext);
        return super.parseNetworkResponse(response);
    }
}
