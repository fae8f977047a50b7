/*
 * Builds a Volley string request for the NSE transaction screen. The URL is read from a
 * Ref.ObjectRef holder once, at construction, so later changes to its element do not redirect this
 * request. Headers come from the activity's UserSession through AppUtils.getHeaders, and parsing
 * is StringRequest's own, returned unchanged.
 */
package app.transaction.callbacks;

import lorvabex.common.alltransactions.NseTransactionActivity;

import java.util.Map;

import com.android.volley.toolbox.StringRequest;

import app.util2.AppUtils;
import app.util2.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

/**
 * GET string request (method 0) to requestParams.element. Success goes to SchemeResponseHandler and
 * failures go to TransferResponseHandler.
 */
public final class NseHeadersListenerRequest extends StringRequest {

    public final NseTransactionActivity activity;

    public NseHeadersListenerRequest(Ref.ObjectRef requestParams, NseTransactionActivity nseTransactionActivity, final SchemeResponseHandler nseHeadersListener, TransferResponseHandler iFSCErrorListener) {
        super(0, (String) requestParams.element, nseHeadersListener, iFSCErrorListener);
        this.activity = nseTransactionActivity;
    }

    @Override // com.android.volley.Request
    public final Map getHeaders() {
        // Headers are built on each call from the current session; a null session throws
        // NullPointerException when Volley asks for them.
        UserSession userSession = this.activity.session;
        Intrinsics.checkNotNull(userSession);
        activity.getApplicationContext();
        return AppUtils.getHeaders(userSession);
    }

    @Override // com.android.volley.toolbox.StringRequest, com.android.volley.Request
    public final Response parseNetworkResponse(NetworkResponse response) {
        // The check throws only if the superclass returns null; otherwise the parsed response
        // passes through as is.
        Response parsedResponse = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parsedResponse, "parseNetworkResponse(...)");
        return parsedResponse;
    }
}
