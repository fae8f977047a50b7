/*
 * Defines the GET request that fetches the cart URL for OrderPayClickListener. Volley sends it
 * with headers built from the order status activity's session. StringRequest parses the body as a
 * string and hands it to the cart-URL listener, and failures go to the error listener, both given
 * at construction.
 */
package app.order;

import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.common.allorderstatus.OrderStatusActivity;

import java.util.Map;
import com.android.volley.Request;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * GET request (method 0) for the cart URL. The URL is read from requestParams.element at construction,
 * so later changes to it are not seen.
 */
public final class OrderVolleyRequest extends com.android.volley.toolbox.StringRequest {
    public final OrderStatusActivity activity;

    public OrderVolleyRequest(Ref.ObjectRef requestParams, OrderStatusActivity orderStatusActivity, CartUrlResponseListener cartUrlResponseListener, OrderErrorListener orderErrorListener) {
        super(Request.Method.GET, (String) requestParams.element, cartUrlResponseListener, orderErrorListener);
        this.activity = orderStatusActivity;
    }

    @Override
    public final Map getHeaders() {
        // Volley asks for headers when it sends the request, so they reflect the session at that
        // moment, not at construction. A null session throws UninitializedPropertyAccessException.
        OrderStatusActivity orderStatusActivity = this.activity;
        UserSession userSession = orderStatusActivity.sessionManager;
        if (userSession != null) {
            orderStatusActivity.getApplicationContext();
            return AppUtils.getHeaders(userSession);
        }
        Intrinsics.throwUninitializedPropertyAccessException("mSession");
        throw null;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        // Only StringRequest's own parsing is used; the non-null check turns a null result into an
        // exception.
        Response parsedResponse = super.parseNetworkResponse(networkResponse);
        Intrinsics.checkNotNullExpressionValue(parsedResponse, "parseNetworkResponse(...)");
        return parsedResponse;
    }
}
