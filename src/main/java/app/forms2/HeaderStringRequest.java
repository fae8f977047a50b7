/*
 * Issues a GET to the URL held in a Ref.ObjectRef and adds session headers from the host fragment.
 * Before the body is parsed as a string for OrderListResponseListener, response cookies are stored
 * in that session. Header and cookie steps both go through the fragment's investor session, so it
 * must be set before the request is queued.
 */
package app.forms2;

import androidx.fragment.app.FragmentActivity;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.toolbox.StringRequest;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class HeaderStringRequest extends StringRequest {
    public final PurchaseFragment host;

    public HeaderStringRequest(Ref.ObjectRef requestParams, PurchaseFragment host, OrderListResponseListener orderListResponseListener, Response.ErrorListener errorListener) {
        // The URL is read from requestParams.element once, here; changing element afterwards does
        // not change this request's URL.
        super(Method.GET, (String) requestParams.element, orderListResponseListener, errorListener);
        this.host = host;
    }

    @Override
    public final Map getHeaders() {
        PurchaseFragment orderFragment = this.host;
        UserSession investor = orderFragment.investor;
        Intrinsics.checkNotNull(investor);
        Intrinsics.checkNotNull(orderFragment.host);
        return AppUtils.getHeaders(investor);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse2) {
        Intrinsics.checkNotNullParameter(networkResponse2, "response");
        PurchaseFragment orderFragment = this.host;
        UserSession investor = orderFragment.investor;
        Intrinsics.checkNotNull(investor);
        FragmentActivity h = orderFragment.host;
        // This checks the fragment's stored host activity rather than calling requireActivity, so
        // a null host throws NullPointerException.
        Intrinsics.checkNotNull(h);
        AppUtils.handleResponseCookies(investor, networkResponse2, h);
        Response parseNetworkResponse = super.parseNetworkResponse(networkResponse2);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}
