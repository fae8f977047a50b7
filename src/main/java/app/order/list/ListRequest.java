/*
 * GET string request for OrderListFragment's list: headers come from the fragment's session, and
 * response cookies are handed to AppUtils before Volley's own parsing.
 */
package app.order.list;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.util2.AppUtils;

public final class ListRequest extends StringRequest {
    public final OrderListFragment fragment;

    public ListRequest(OrderListFragment fragment, String url, app.order.list.ListSuccessListener listener, app.order.list.ListErrorListener errorListener) {
        super(Method.GET, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map getHeaders() {
        return AppUtils.getHeaders(fragment.session);
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse response) {
        OrderListFragment fragment = this.fragment;
        AppUtils.handleResponseCookies(fragment.session, response, fragment.context);
        // StringRequest decodes the body to a String using the charset from the response headers.
        return super.parseNetworkResponse(response);
    }
}
