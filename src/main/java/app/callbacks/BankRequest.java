/*
 * Volley GET string request that reads its URL from a Ref.ObjectRef and adds headers from the host
 * fragment's user session. Every response that reaches parsing passes through the session's cookie
 * handling before the usual string parsing. Results go to the state-list handler and failures go
 * to the error callback given at construction.
 */
package app.callbacks;

import java.util.Map;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BankRequest extends StringRequest {
    public final HostFragment fragment;

    public BankRequest(Ref.ObjectRef ref, HostFragment hostFragment, StateListResponseHandler stateListResponseHandler, ErrorCallback errorCallback) {
        super(0, (String) ref.element, stateListResponseHandler, errorCallback);
        this.fragment = hostFragment;
    }

    @Override
    public final Map getHeaders() {
        HostFragment hostFragment = this.fragment;
        UserSession userSession = hostFragment.userSession;
        Intrinsics.checkNotNull(userSession);
        // The context is not used to build the headers, but a null context makes this throw
        // NullPointerException before any header is built.
        Intrinsics.checkNotNull(hostFragment.context);
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        Intrinsics.checkNotNullParameter(networkResponse, "response");
        HostFragment hostFragment = this.fragment;
        UserSession userSession = hostFragment.userSession;
        Intrinsics.checkNotNull(userSession);
        androidx.fragment.app.FragmentActivity q = hostFragment.context;
        Intrinsics.checkNotNull(q);
        // Cookie handling runs on the raw NetworkResponse, headers included, before super decodes
        // the body into a String.
        AppUtils.handleResponseCookies(userSession, networkResponse, q);
        Response parseNetworkResponse = super.parseNetworkResponse(networkResponse);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}
