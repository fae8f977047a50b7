/*
 * A Volley GET request sent by an SwpFragment2 with its user session's headers. Cookies in the
 * reply are handed to that session before the body is read as a string. The two constructors
 * differ only in where the URL comes from: an ObjectRef holder or a plain string. Replies go to a
 * BalanceResponseListener and errors to a HistoryCallback.
 */
package app.network3;

import java.util.Map;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.toolbox.StringRequest;

import app.callbacks2.HistoryCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class OrderRequest2 extends StringRequest {
    public final SwpFragment2 fragment;

    public OrderRequest2(Ref.ObjectRef params, SwpFragment2 fragment, BalanceResponseListener listener,
                  HistoryCallback errorListener) {
        // params.element must already hold the full URL as a String; it is cast once, here.
        super(0 /* GET */, (String) params.element, listener,
                errorListener);
        this.fragment = fragment;
    }

    /** The same request from the URL itself. */
    public OrderRequest2(String url, SwpFragment2 fragment, BalanceResponseListener listener,
                  HistoryCallback errorListener) {
        super(0 /* GET */, url, listener, errorListener);
        this.fragment = fragment;
    }


    @Override
    public final Map getHeaders() {
        // Both userSession and clientActivity must be non-null when Volley asks for headers;
        // otherwise a NullPointerException is thrown before anything is sent.
        UserSession session = fragment.userSession;
        Intrinsics.checkNotNull(session);
        Intrinsics.checkNotNull(fragment.clientActivity);
        return AppUtils.getHeaders(session);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        UserSession session = fragment.userSession;
        Intrinsics.checkNotNull(session);
        FragmentActivity activity = fragment.clientActivity;
        Intrinsics.checkNotNull(activity);

        // Cookies are stored on the session first, then the superclass turns the body into a
        // String Response.
        AppUtils.handleResponseCookies(session, response, activity);

        Response parseNetworkResponse = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }

}
