/*
 * Issues a Volley GET and passes the decoded string body to an OrdersCallback, or the error to a
 * HistoryCallback. Each override depends on the SearchFragment's userSession. getHeaders calls
 * prepareHeaders and then derives the headers from the session, and parseNetworkResponse hands the
 * response cookies to the session before the inherited parsing runs.
 */
package app.callbacks2;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;
import app.util2.AppUtils;
import app.util2.UserSession;

/**
 * This GET request takes its URL from requestParams.element when constructed. Results are delivered
 * to the orders and history callbacks.
 */
public final class ClientSearchRequest extends StringRequest {
    public final SearchFragment presenter;

    public ClientSearchRequest(Ref.ObjectRef requestParams, SearchFragment searchFragment, OrdersCallback ordersCallback, HistoryCallback historyCallback) {
        // Volley method 0 is GET. The URL holder is read once, here, and not read again
        // afterwards.
        super(0, (String) requestParams.element, ordersCallback, historyCallback);
        this.presenter = searchFragment;
    }

    @Override
    public final Map getHeaders() {
        SearchFragment searchFragment = this.presenter;
        UserSession session = searchFragment.userSession;
        // Throws NullPointerException if the fragment has no session when Volley asks for headers.
        Intrinsics.checkNotNull(session);
        // The order matters: the session reference is taken first, then prepareHeaders runs, then
        // the headers are built from that reference.
        searchFragment.prepareHeaders();
        return AppUtils.getHeaders(session);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        SearchFragment searchFragment = this.presenter;
        UserSession session = searchFragment.userSession;
        Intrinsics.checkNotNull(session);
        // Cookies are passed to the session, with the fragment's app context, before the body is
        // decoded.
        AppUtils.handleResponseCookies(session, response, searchFragment.getAppContext());
        Response parseNetworkResponse = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}
