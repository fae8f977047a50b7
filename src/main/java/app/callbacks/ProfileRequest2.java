package app.callbacks;

import java.util.Map;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.StringRequest;

/**
 * Same as BankRequest apart from its listener types: a GET with session headers and cookie
 * capture.
 */
public final class ProfileRequest2 extends StringRequest {
    public final HostFragment fragment;

    public ProfileRequest2(E8.v_2 ref, HostFragment hostFragment, DateStampResponseHandler dateStampResponseHandler, ReflectiveCreatorCallback reflectiveCreatorCallback) {
        super(0, (String) ref.d, dateStampResponseHandler, reflectiveCreatorCallback);
        this.fragment = hostFragment;
    }

    /**
     * Requires both the session and the fragment context, though only the session feeds the
     * headers.
     */
    @Override
    public final Map getHeaders() {
        HostFragment hostFragment = this.fragment;
        UserSession userSession = hostFragment.userSession;
        E8.n_2.b(userSession);
        E8.n_2.b(hostFragment.context);
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final v2.v_2 parseNetworkResponse(v2.l_2 networkResponse) {
        E8.n_2.e(networkResponse, "response");
        HostFragment hostFragment = this.fragment;
        UserSession userSession = hostFragment.userSession;
        E8.n_2.b(userSession);
        androidx.fragment.app.Q q = hostFragment.context;
        E8.n_2.b(q);
        // Response cookies are saved to the session before the base class parses the body, on the
        // Volley worker thread.
        AppUtils.handleResponseCookies(userSession, networkResponse, q);
        v2.v_2 parseNetworkResponse = super.parseNetworkResponse(networkResponse);
        E8.n_2.d(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}
