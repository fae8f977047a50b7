/*
 * Issues the GET for an order-list page on behalf of OrdersFragment. The body text goes to
 * OrderListListener and errors go to ResponseErrorHandler. When Volley asks for headers, the
 * fragment's prepareHeaders runs first and the headers are then built from its session. Each
 * network reply has its cookies handed to AppUtils with that session and the host activity before
 * StringRequest decodes the body.
 */
package app.orders;

import java.util.Map;

import app.util2.AppUtils;

import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class OrderListRequest extends StringRequest {
    public final OrdersFragment owner;

    /**
     * The URL is read from urlRef once, here; setting urlRef.element after construction does not
     * change this request.
     */
    public OrderListRequest(Ref.ObjectRef urlRef, OrdersFragment ordersFragment, OrderListListener orderListListener, ResponseErrorHandler responseErrorHandler) {
        super(Request.Method.GET, (String) urlRef.element, orderListListener, responseErrorHandler);
        owner = ordersFragment;
    }

    @Override
    public final Map getHeaders() {
        OrdersFragment ordersFragment = owner;
        UserSession userSession = ordersFragment.session;
        // The fragment's session must be set before the request is sent, or checkNotNull throws.
        Intrinsics.checkNotNull(userSession);
        ordersFragment.prepareHeaders();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        OrdersFragment ordersFragment = owner;
        UserSession userSession = ordersFragment.session;
        Intrinsics.checkNotNull(userSession);
        AppUtils.handleResponseCookies(userSession, response, ordersFragment.getHostActivity());
        Response parseNetworkResponse = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}
