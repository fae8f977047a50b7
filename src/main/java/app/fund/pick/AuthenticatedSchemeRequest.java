/*
 * Issues a Volley GET for the fund-pick activity and sends session-based headers with it. The URL
 * is read from a shared Ref.ObjectRef once, in the constructor. The body comes back as a string
 * and goes to a SchemeListResponseListener, and failures go to a SessionErrorHandler. The listener
 * reads the same ref again for logging, so reassigning the ref after construction changes the
 * logged URL but not the fetched one.
 */
package app.fund.pick;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import lorvabex.common.topscheme.ManageFundPickActivity;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import kotlin.jvm.internal.Ref;

public final class AuthenticatedSchemeRequest extends StringRequest {
    public final ManageFundPickActivity activity;

    public AuthenticatedSchemeRequest(Ref.ObjectRef requestParams, ManageFundPickActivity manageFundPickActivity, SchemeListResponseListener schemeListResponseListener, SessionErrorHandler sessionErrorHandler) {
        super(Request.Method.GET, (String) requestParams.element, schemeListResponseListener, sessionErrorHandler);
        this.activity = manageFundPickActivity;
    }

    /**
     * The activity must hold a session by the time Volley asks for headers; an unset session
     * throws here instead.
     */
    @Override
    public final Map getHeaders() {
        UserSession userSession = this.activity.session;
        if (userSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            userSession = null;
        }
        ManageFundPickActivity manageFundPickActivity = this.activity;
        manageFundPickActivity.getApplicationContext();
        return AppUtils.getHeaders(userSession);
    }

    /**
     * Delegates to StringRequest's decoding and caching and only adds a Kotlin non-null check on
     * the result.
     */
    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        Response parseNetworkResponse = super.parseNetworkResponse(networkResponse);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}
