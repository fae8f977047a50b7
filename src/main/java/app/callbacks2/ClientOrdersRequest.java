/*
 * Performs the level-user GET that SearchTextWatcher queues for system_orders searches in exchange
 * mode. The decoded body string goes to FragmentResponseHandler, which shows it on the
 * SearchFragment, and failures go to FetchErrorHandler. Both overrides read the fragment's
 * userSession: the headers are built from it, and every response's cookies are stored on it before
 * the body is parsed.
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
 * This GET request lists level users. Its URL is taken from requestParams.element at construction,
 * so the holder must already be final.
 */
public final class ClientOrdersRequest extends StringRequest {
    public final SearchFragment presenter;

    public ClientOrdersRequest(Ref.ObjectRef requestParams, SearchFragment searchFragment, FragmentResponseHandler fragmentResponseHandler, FetchErrorHandler fetchErrorHandler) {
        // The URL string is copied out of the holder here, so assigning element afterwards does
        // not change this request.
        super(0, (String) requestParams.element, fragmentResponseHandler, fetchErrorHandler);
        this.presenter = searchFragment;
    }

    @Override
    public final Map getHeaders() {
        SearchFragment searchFragment = this.presenter;
        UserSession session = searchFragment.userSession;
        // A missing session ends header building with NullPointerException.
        Intrinsics.checkNotNull(session);
        // The fragment is asked to prepare headers before AppUtils turns the session into the
        // header map.
        searchFragment.prepareHeaders();
        return AppUtils.getHeaders(session);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        SearchFragment searchFragment = this.presenter;
        UserSession session = searchFragment.userSession;
        Intrinsics.checkNotNull(session);
        // Response cookies go to the session ahead of StringRequest's charset-based decoding.
        AppUtils.handleResponseCookies(session, response, searchFragment.getAppContext());
        Response parseNetworkResponse = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}
