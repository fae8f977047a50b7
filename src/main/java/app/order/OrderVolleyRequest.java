package app.order;

import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.common.allorderstatus.OrderStatusActivity;

import java.util.Map;

/**
 * GET request (method 0) for the cart URL. The URL is read from requestParams.d at construction,
 * so later changes to it are not seen.
 */
public final class OrderVolleyRequest extends com.android.volley.toolbox.o_2 {
    public final OrderStatusActivity activity;

    public OrderVolleyRequest(E8.v_2 requestParams, OrderStatusActivity orderStatusActivity, CartUrlResponseListener cartUrlResponseListener, OrderErrorListener orderErrorListener) {
        super(0, (String) requestParams.d, cartUrlResponseListener, orderErrorListener);
        this.activity = orderStatusActivity;
    }

    /**
     * Session headers are added on every call. A null sessionManager throws rather than sending
     * without them.
     */
    @Override
    public final Map getHeaders() {
        OrderStatusActivity orderStatusActivity = this.activity;
        UserSession userSession = orderStatusActivity.sessionManager;
        if (userSession != null) {
            orderStatusActivity.getApplicationContext();
            return AppUtils.getHeaders(userSession);
        }
        E8.n_2.i("mSession");
        throw null;
    }

    @Override
    public final v2.v_2 parseNetworkResponse(v2.l_2 networkResponse) {
        v2.v_2 parsedResponse = super.parseNetworkResponse(networkResponse);
        E8.n_2.d(parsedResponse, "parseNetworkResponse(...)");
        return parsedResponse;
    }
}
