/*
 * Authenticated GET request for the MFU transaction screen. The URL is read from the ObjectRef
 * element at construction, getHeaders builds headers from the activity's session through AppUtils,
 * and parseNetworkResponse only defers to StringRequest.
 */
package app.transaction.callbacks;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.StringRequest;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import java.util.Map;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Authenticated GET request for {@link MfuTransactionActivity}.
 */
public final class MfuTransactionRequest extends StringRequest {

    public final MfuTransactionActivity activity;

    public MfuTransactionRequest(Ref.ObjectRef params, MfuTransactionActivity activity,
                                 MfuMandateBanksListener listener,
                                 Response.ErrorListener errorListener) {
        super(Method.GET, (String) params.element, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map getHeaders() {
        MfuTransactionActivity activity = this.activity;
        UserSession userSession = activity.session;
        // A null session throws a NullPointerException here instead of sending the request without
        // headers.
        Intrinsics.checkNotNull(userSession);
        activity.getApplicationContext();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse response) {
        // Response cookies are not passed to AppUtils.handleResponseCookies here, unlike in
        // BseTransactionRequest.
        Response parsedResponse = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parsedResponse, "parseNetworkResponse(...)");
        return parsedResponse;
    }
}
