/*
 * Issues a Volley GET (method 0) with a string result for a HostFragment, with headers from the
 * fragment's session and response cookies passed to AppUtils before parsing.
 * NavUpdateResponseHandler receives the body and ErrorHandlerOfOwner any error.
 */
package app.callbacks;

import java.util.Map;

import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderStringRequest extends StringRequest {
    public final HostFragment owner;

    public HeaderStringRequest(String str, HostFragment hostFragment, NavUpdateResponseHandler navUpdateResponseHandler, ErrorHandlerOfOwner errorHandlerOfOwner) {
        super(0, str, navUpdateResponseHandler, errorHandlerOfOwner);
        this.owner = hostFragment;
    }

    @Override
    public Map getHeaders() {
        HostFragment hostFragment = this.owner;
        UserSession userSession = hostFragment.session;
        Intrinsics.checkNotNull(userSession);
        // The returned context is unused; requireContext throws IllegalStateException when the
        // fragment is not attached, so headers are only built for an attached fragment.
        hostFragment.requireContext();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse networkResponse) {
        Intrinsics.checkNotNullParameter(networkResponse, "response");
        HostFragment hostFragment = this.owner;
        UserSession userSession = hostFragment.session;
        Intrinsics.checkNotNull(userSession);
        // requireActivity likewise throws if the fragment is detached by the time the response is
        // parsed.
        AppUtils.handleResponseCookies(userSession, networkResponse, hostFragment.requireActivity());
        Response parseNetworkResponse = super.parseNetworkResponse(networkResponse);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}
