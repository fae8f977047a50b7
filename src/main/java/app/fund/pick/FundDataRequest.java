package app.fund.pick;

import E8.Intrinsics;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.StringRequest;

import lorvabex.common.topscheme.ManageFundPickActivity;

import java.util.Map;

import v2.NetworkResponse;
import v2.Response;

/**
 * GET request (Volley method 0) for fund data. It sends the session's headers and pairs
 * FundDataResponseListener with FundDataErrorHandler.
 */
public final class FundDataRequest extends StringRequest {
    public final ManageFundPickActivity activity;

    public FundDataRequest(E8.v_2 requestParams, ManageFundPickActivity manageFundPickActivity, FundDataResponseListener fundDataResponseListener, FundDataErrorHandler fundDataErrorHandler) {
        super(0, (String) requestParams.d, fundDataResponseListener, fundDataErrorHandler);
        this.activity = manageFundPickActivity;
    }

    @Override
    public final Map getHeaders() {
        // Headers are built from the session whenever Volley asks for them. An unset session
        // throws at that point.
        UserSession userSession = this.activity.session;
        if (userSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            userSession = null;
        }
        ManageFundPickActivity manageFundPickActivity = this.activity;
        manageFundPickActivity.getApplicationContext();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        // Parsing is left to StringRequest. The result must be non-null, or the check below
        // throws.
        Response parseNetworkResponse = super.parseNetworkResponse(networkResponse);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}
