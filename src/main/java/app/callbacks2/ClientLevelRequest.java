/*
 * Runs a Volley GET whose body string goes to a DispatchCallback and whose errors go to a
 * CountriesCallback. SearchTextWatcher builds it for the search and investor-list lookups. Both
 * overrides need the SearchFragment's userSession to be set: headers come from that session after
 * prepareHeaders, and cookies from each response are stored on it before StringRequest parsing.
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
 * This GET request reads its URL from requestParams.element once, at construction. It serves the
 * search and investor-list lookups.
 */
public final class ClientLevelRequest extends StringRequest {
    public final SearchFragment presenter;

    public ClientLevelRequest(Ref.ObjectRef requestParams, SearchFragment searchFragment, DispatchCallback dispatchCallback, CountriesCallback countriesCallback) {
        // 0 selects GET in Volley, and the success and error listeners are fixed here for the life
        // of the request.
        super(0, (String) requestParams.element, dispatchCallback, countriesCallback);
        this.presenter = searchFragment;
    }

    @Override
    public final Map getHeaders() {
        SearchFragment searchFragment = this.presenter;
        UserSession session = searchFragment.userSession;
        // Throws NullPointerException when userSession is null, and no headers are returned.
        Intrinsics.checkNotNull(session);
        // prepareHeaders is called on the fragment first, and then AppUtils builds the map from
        // the session captured just above.
        searchFragment.prepareHeaders();
        return AppUtils.getHeaders(session);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        SearchFragment searchFragment = this.presenter;
        UserSession session = searchFragment.userSession;
        Intrinsics.checkNotNull(session);
        // Cookie handling comes first, so it also runs for bodies that are later delivered to the
        // listener.
        AppUtils.handleResponseCookies(session, response, searchFragment.getAppContext());
        Response parseNetworkResponse = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}
