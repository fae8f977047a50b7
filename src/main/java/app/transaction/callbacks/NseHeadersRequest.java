/*
 * A Volley GET string request (method 0) for the NSE transaction activity. It takes its URL from
 * params.element at construction, attaches headers built by AppUtils.getHeaders from the
 * activity's session and parses the body with StringRequest's own parsing.
 */
package app.transaction.callbacks;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.common.alltransactions.NseTransactionActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Map;

public final class NseHeadersRequest extends StringRequest {
    public final NseTransactionActivity activity;

    public NseHeadersRequest(Ref.ObjectRef params, NseTransactionActivity activity, NseTransactionCallback listener, NseErrorHandler2 errorListener) {
        super(0, (String) params.element, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map getHeaders() {
        UserSession mSession = activity.session;
        // The activity's session must be set when Volley builds headers; a null session throws
        // NullPointerException here.
        Intrinsics.checkNotNull(mSession);
        activity.getApplicationContext();
        return AppUtils.getHeaders(mSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        Response parseNetworkResponse = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}
