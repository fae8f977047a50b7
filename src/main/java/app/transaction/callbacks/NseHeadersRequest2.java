package app.transaction.callbacks;

import lorvabex.common.alltransactions.NseTransactionActivity;

import java.util.Map;

import com.android.volley.toolbox.StringRequest;

import app.util2.AppUtils;
import app.util2.UserSession;
import jvm.Intrinsics;
import jvm.RequestParams;
import v2.NetworkResponse;
import v2.ParsedResponse;

/**
 * GET string request (method 0) to requestParams.url. Session headers are attached each time
 * headers are asked for.
 */
public final class NseHeadersRequest2 extends StringRequest {

    public final NseTransactionActivity activity;

    public NseHeadersRequest2(RequestParams requestParams, NseTransactionActivity nseTransactionActivity, NseResponseListener nseResponseListener, NseErrorListener nseErrorListener) {
        super(0, (String) requestParams.url, nseResponseListener, nseErrorListener);
        this.activity = nseTransactionActivity;
    }

    @Override // com.android.volley.Request
    public final Map getHeaders() {
        // Headers are built from the activity's session when requested, so a null session throws
        // here.
        UserSession userSession = this.activity.session;
        Intrinsics.checkNotNull(userSession);
        activity.getApplicationContext();
        return AppUtils.getHeaders(userSession);
    }

    @Override // com.android.volley.toolbox.StringRequest, com.android.volley.Request
    public final ParsedResponse parseNetworkResponse(NetworkResponse response) {
        // Uses StringRequest parsing unchanged and only asserts that the result is non-null.
        ParsedResponse parsedResponse = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parsedResponse, "parseNetworkResponse(...)");
        return parsedResponse;
    }
}
