/*
 * A Volley GET request for an SwpFragment2 that sends the session's headers and passes reply
 * cookies to that session. Successful replies go to a DetailsCallback and failures to a
 * FailureCallback. The URL comes either from an ObjectRef holder or from a plain string. The
 * fragment must keep userSession and clientActivity set for as long as the request is in flight.
 */
package app.network3;

import java.util.Map;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.toolbox.StringRequest;

import app.callbacks2.DetailsCallback;
import app.callbacks2.FailureCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class OrderStatusRequest extends StringRequest {
    public final SwpFragment2 fragment;

    public OrderStatusRequest(Ref.ObjectRef params, SwpFragment2 fragment,
                       DetailsCallback detailsCallback,
                       FailureCallback failureCallback) {
        // The holder's element is cast to String once, at construction, so later changes to the
        // holder don't change this request's URL.
        super(0 /* GET */, (String) params.element, detailsCallback, failureCallback);
        this.fragment = fragment;
    }

    /** The same request from the URL itself. */
    public OrderStatusRequest(String url, SwpFragment2 fragment,
                       DetailsCallback detailsCallback,
                       FailureCallback failureCallback) {
        super(0 /* GET */, url, detailsCallback, failureCallback);
        this.fragment = fragment;
    }

    @Override
    public final Map getHeaders() {
        // The clientActivity check fails fast even though only the session is used to build the
        // headers.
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

        // Reply cookies are given to the session and activity before the superclass parses the
        // body, so they are recorded even if parsing later yields an error.
        AppUtils.handleResponseCookies(session, response, activity);

        Response parseNetworkResponse = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}
