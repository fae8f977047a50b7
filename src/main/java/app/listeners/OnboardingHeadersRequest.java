package app.listeners;

import java.util.Map;

import com.android.volley.toolbox.StringRequest;

import app.util2.AppUtils;
import app.util2.UserSession;

/**
 * A GET request that adds the session headers and passes every response's cookies to the session.
 */
public final class OnboardingHeadersRequest extends StringRequest {

    public final NomineeFragment fragment;

    public OnboardingHeadersRequest(E8.v_2 requestParams, NomineeFragment nomineeFragment, CountryListResponseHandler countryListResponseHandler, PopUpErrorResponseListener popUpErrorResponseListener) {
        // Method 0 is GET in Volley. The URL comes from requestParams.d, which must hold a String.
        super(0, (String) requestParams.d, countryListResponseHandler, popUpErrorResponseListener);
        this.fragment = nomineeFragment;
    }

    @Override
    public final Map getHeaders() {
        NomineeFragment nomineeFragment = this.fragment;
        UserSession userSession = nomineeFragment.user;
        E8.n_2.b(userSession);
        nomineeFragment.n0();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final v2.v_2 parseNetworkResponse(v2.l_2 networkResponse) {
        NomineeFragment nomineeFragment = this.fragment;
        UserSession userSession = nomineeFragment.user;
        E8.n_2.b(userSession);
        E8.n_2.b(networkResponse);
        // Cookies are stored before the base class parses the body, so the session is updated
        // whatever the body holds.
        AppUtils.handleResponseCookies(userSession, networkResponse, nomineeFragment.n0());
        return super.parseNetworkResponse(networkResponse);
    }
}
