package app.callbacks;

import java.util.Map;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.StringRequest;

/**
 * A GET that stores response cookies in the session. ProfileRequest2 differs only in its
 * listeners, so keep both in step.
 */
public final class BankRequest extends StringRequest {
    public final HostFragment fragment;

    public BankRequest(E8.v_2 ref, HostFragment hostFragment, StateListResponseHandler stateListResponseHandler, ErrorCallback errorCallback) {
        super(0, (String) ref.d, stateListResponseHandler, errorCallback);
        this.fragment = hostFragment;
    }

    /**
     * Both the session and the fragment context must be set, even though only the session feeds
     * the headers.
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
        // Cookies are stored before the base class parses the body. Volley calls this method off
        // the main thread.
        AppUtils.handleResponseCookies(userSession, networkResponse, q);
        v2.v_2 parseNetworkResponse = super.parseNetworkResponse(networkResponse);
        E8.n_2.d(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}
