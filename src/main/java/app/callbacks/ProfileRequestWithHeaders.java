/*
 * String request for the dashboard that sends headers built from the fragment's session. On each
 * response, it gives the cookies to the shared cookie handler before decoding the body for the
 * short-link listener.
 */
package app.callbacks;

import androidx.fragment.app.FragmentActivity;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ProfileRequestWithHeaders extends StringRequest {
    public final DashboardFragment fragment;

    public ProfileRequestWithHeaders(final Ref.ObjectRef url, final DashboardFragment frag, final ShortLinkResponseListener listener, final ReportFetchCallback errorListener) {
        // url.element is copied once at construction; writing a new value to the ref later has no
        // effect on this request.
        super(0, (String) url.element, listener, errorListener);
        this.fragment = frag;
    }

    @Override
    public final Map getHeaders() {
        DashboardFragment fragment = this.fragment;
        UserSession userSession = fragment.userSession;
        Intrinsics.checkNotNull(userSession);
        FragmentActivity hostActivity = fragment.hostActivity;
        // Throws NullPointerException when the dashboard has no host activity, so no headers are
        // returned then.
        Intrinsics.checkNotNull(hostActivity);
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        DashboardFragment fragment = this.fragment;
        UserSession userSession = fragment.userSession;
        Intrinsics.checkNotNull(userSession);
        FragmentActivity hostActivity = fragment.hostActivity;
        Intrinsics.checkNotNull(hostActivity);
        // Cookie handling comes before decoding, so the session already holds the new cookies when
        // the listener runs.
        AppUtils.handleResponseCookies(userSession, response, hostActivity);
        Response parseNetworkResponse = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}
