/*
 * Sends a GET request for the invest-order screen, using headers built from the activity's
 * session. Every reply's cookies are passed to that session before the body is parsed as a string.
 * Both hooks read activity.session and fail a null check if it is absent.
 */
package app.order;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import lorvabex.common.allorderstatus.BseNseInvestOrderActivity;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.util2.AppUtils;
import app.util2.UserSession;

public final class OrderDetailsRequest extends StringRequest {
    /**
     * Provides the session used both for request headers and for cookie handling.
     */
    public final BseNseInvestOrderActivity activity;

    public OrderDetailsRequest(Ref.ObjectRef task, BseNseInvestOrderActivity activity2, Response.Listener responseListener, Response.ErrorListener errorListener) {
        // The URL is read from the ref's element once, here, so later changes to the ref do not
        // reach this request.
        super(Request.Method.GET, (String) task.element, responseListener, errorListener);
        this.activity = activity2;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        Intrinsics.checkNotNullParameter(networkResponse, "response");
        BseNseInvestOrderActivity bseNseInvestOrderActivity = this.activity;
        UserSession session2 = bseNseInvestOrderActivity.session;
        Intrinsics.checkNotNull(session2);
        // Cookies are stored before the body becomes a string, so the session is updated even if
        // the response listener later fails.
        AppUtils.handleResponseCookies(session2, networkResponse, bseNseInvestOrderActivity);
        Response parseNetworkResponse = super.parseNetworkResponse(networkResponse);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }

    @Override
    public final Map getHeaders() {
        BseNseInvestOrderActivity bseNseInvestOrderActivity = this.activity;
        UserSession session2 = bseNseInvestOrderActivity.session;
        Intrinsics.checkNotNull(session2);
        return AppUtils.getHeaders(session2);
    }
}
