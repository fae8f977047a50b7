/*
 * Volley GET string request issued from the nominee fragment. It adds session headers and passes
 * response cookies to AppUtils before decoding the body. CountryListResponseHandler receives the
 * result and PopUpErrorResponseListener the error. The fragment's user must be set before Volley
 * calls either override.
 */
package app.listeners;

import java.util.Map;

import com.android.volley.toolbox.StringRequest;

import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingHeadersRequest extends StringRequest {

    public final NomineeFragment fragment;

    public OnboardingHeadersRequest(String url, NomineeFragment nomineeFragment, CountryListResponseHandler countryListResponseHandler, PopUpErrorResponseListener popUpErrorResponseListener) {
        super(0, url, countryListResponseHandler, popUpErrorResponseListener);
        this.fragment = nomineeFragment;
    }

    @Override
    public final Map getHeaders() {
        NomineeFragment nomineeFragment = this.fragment;
        UserSession userSession = nomineeFragment.user;
        Intrinsics.checkNotNull(userSession);
        nomineeFragment.requireActivity();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        NomineeFragment nomineeFragment = this.fragment;
        UserSession userSession = nomineeFragment.user;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(networkResponse);
        // requireActivity throws IllegalStateException once the fragment is no longer attached, so
        // a reply arriving after the fragment leaves fails here before cookies are stored.
        AppUtils.handleResponseCookies(userSession, networkResponse, nomineeFragment.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }
}
