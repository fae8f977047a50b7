/*
 * Sends a GET through Volley and delivers the decoded body string to the DetailsCallback, or the
 * error to the FailureCallback. Both overrides work from the SearchFragment's userSession:
 * getHeaders builds the headers from it after asking the fragment to prepare them, and
 * parseNetworkResponse stores the response cookies on it before normal string parsing.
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
 * This GET request reads its URL from requestParams.element when constructed. Results are delivered
 * to the details and failure callbacks.
 */
public final class ClientExchangeRequest extends StringRequest {
    public final SearchFragment presenter;

    public ClientExchangeRequest(Ref.ObjectRef requestParams, SearchFragment searchFragment, DetailsCallback detailsCallback, FailureCallback failureCallback) {
        // Method 0 is Volley's GET. The (String) cast throws ClassCastException if the holder
        // carries a non-String value.
        super(0, (String) requestParams.element, detailsCallback, failureCallback);
        this.presenter = searchFragment;
    }

    @Override
    public final Map getHeaders() {
        SearchFragment searchFragment = this.presenter;
        UserSession session = searchFragment.userSession;
        // Throws NullPointerException when the fragment holds no session.
        Intrinsics.checkNotNull(session);
        // The session is read before prepareHeaders runs, so the headers are built from the object
        // held at that moment.
        searchFragment.prepareHeaders();
        return AppUtils.getHeaders(session);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        SearchFragment searchFragment = this.presenter;
        UserSession session = searchFragment.userSession;
        Intrinsics.checkNotNull(session);
        // Cookies are recorded on the session before StringRequest decodes the body with the
        // response charset.
        AppUtils.handleResponseCookies(session, response, searchFragment.getAppContext());
        Response parseNetworkResponse = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}
