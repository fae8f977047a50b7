/*
 * Wraps a Volley GET whose string result goes to a PermissionResultHandler, which records it as
 * the SearchFragment's selected item and shows it, while errors go to a SignatureErrorHandler. The
 * userSession of the SearchFragment must be set: headers are derived from it after prepareHeaders,
 * and response cookies are saved on it before the body is parsed.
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
 * This is a GET request (method 0). The URL is read from requestParams.element once at construction,
 * so later changes to that holder are not seen.
 */
public final class ClientStringRequest extends StringRequest {
    public final SearchFragment presenter;

    public ClientStringRequest(Ref.ObjectRef requestParams, SearchFragment searchFragment, PermissionResultHandler permissionResultHandler, SignatureErrorHandler signatureErrorHandler) {
        // The cast fails with ClassCastException if the holder does not carry a String.
        super(0, (String) requestParams.element, permissionResultHandler, signatureErrorHandler);
        this.presenter = searchFragment;
    }

    @Override
    public final Map getHeaders() {
        SearchFragment searchFragment = this.presenter;
        UserSession session = searchFragment.userSession;
        // Header building stops with NullPointerException when the fragment's session is null.
        Intrinsics.checkNotNull(session);
        // The session is read before prepareHeaders, so the headers come from that same object.
        searchFragment.prepareHeaders();
        return AppUtils.getHeaders(session);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        SearchFragment searchFragment = this.presenter;
        UserSession session = searchFragment.userSession;
        Intrinsics.checkNotNull(session);
        // Cookie handling precedes StringRequest parsing, so the cookies are stored even when only
        // a body string is needed.
        AppUtils.handleResponseCookies(session, response, searchFragment.getAppContext());
        Response parseNetworkResponse = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}
