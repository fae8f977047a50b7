/*
 * Dashboard string request that attaches session headers to each call and passes response cookies
 * to the session before the standard string parse. Success and errors go to the listener and error
 * listener given to the constructor.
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

public final class ProfileRequest extends StringRequest {
    public final DashboardFragment fragment;

    public ProfileRequest(final Ref.ObjectRef url, final DashboardFragment fragment, final AsOnDateCallback listener, final ReportRefreshAction errorListener) {
        // The URL string is taken from the ref once here, so later changes to url.element do not
        // redirect the request.
        super(0, (String) url.element, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map getHeaders() {
        DashboardFragment fragment = this.fragment;
        UserSession userSession = fragment.userSession;
        Intrinsics.checkNotNull(userSession);
        FragmentActivity hostActivity = fragment.hostActivity;
        // Headers are built only while the dashboard holds a host activity; otherwise
        // NullPointerException is thrown.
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
        // Cookies are handed on before the body is decoded, so the session is updated before the
        // listener receives the string.
        AppUtils.handleResponseCookies(userSession, response, hostActivity);
        Response parseNetworkResponse = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}
