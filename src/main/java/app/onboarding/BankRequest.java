/*
 * A GET string request whose URL comes from the holder passed in. It sends headers built from the
 * fragment's session and hands every response's cookies to that session before Volley's normal
 * string parsing. Results go to the given success and error callbacks.
 */
package app.onboarding;

import java.util.Map;
import java.util.Objects;

import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Ref;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class BankRequest extends StringRequest {
    public final BrokerBseOnboardingDetailsFragment fragment;

    public BankRequest(Ref.ObjectRef requestParams, BrokerBseOnboardingDetailsFragment brokerBseOnboardingDetailsFragment, MfuCallbacks mfuCallbacks, ErrorResponseListener errorResponseListener) {
        // Method 0 is Volley's GET; the holder's element must be a String or the cast fails at
        // construction.
        super(0, (String) requestParams.element, mfuCallbacks, errorResponseListener);
        this.fragment = brokerBseOnboardingDetailsFragment;
    }

    @Override
    public final Map getHeaders() {
        UserSession userSession = this.fragment.userSession;
        Objects.requireNonNull(userSession);
        // requireContext throws IllegalStateException when the fragment is detached, so headers
        // are only built while it is attached.
        this.fragment.requireContext();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.fragment.userSession;
        Objects.requireNonNull(userSession);
        Objects.requireNonNull(networkResponse);
        // Cookies reach the session first; StringRequest then decodes the body as usual.
        AppUtils.handleResponseCookies(userSession, networkResponse, this.fragment.requireContext());
        return super.parseNetworkResponse(networkResponse);
    }
}
