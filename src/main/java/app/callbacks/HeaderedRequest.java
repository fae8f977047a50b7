/*
 * Performs a Volley GET (method 0) with a string result for a HostFragment; MenuActionHandler uses
 * it to fetch a shortened referral link. Headers come from the fragment's session, and each
 * response's cookies go to AppUtils before the body is parsed. ShareDeepLinkResponseHandler gets
 * the string and ProfileErrorHandler any error.
 */
package app.callbacks;

import java.util.Map;

import androidx.fragment.app.FragmentActivity;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderedRequest extends StringRequest {
    public final HostFragment owner;

    public HeaderedRequest(String str, HostFragment hostFragment, ShareDeepLinkResponseHandler shareDeepLinkResponseHandler, ProfileErrorHandler profileErrorHandler) {
        super(0, str, shareDeepLinkResponseHandler, profileErrorHandler);
        this.owner = hostFragment;
    }

    @Override
    public Map getHeaders() {
        HostFragment hostFragment = this.owner;
        UserSession userSession = hostFragment.session;
        Intrinsics.checkNotNull(userSession);
        // The host must be non-null here even though only the session builds the headers; a null
        // host throws.
        Intrinsics.checkNotNull(hostFragment.host);
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse networkResponse) {
        Intrinsics.checkNotNullParameter(networkResponse, "response");
        HostFragment hostFragment = this.owner;
        UserSession userSession = hostFragment.session;
        Intrinsics.checkNotNull(userSession);
        // Same host requirement as getHeaders; here the host is also passed on for cookie
        // handling.
        FragmentActivity host = hostFragment.host;
        Intrinsics.checkNotNull(host);
        AppUtils.handleResponseCookies(userSession, networkResponse, host);
        Response parseNetworkResponse = super.parseNetworkResponse(networkResponse);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}
