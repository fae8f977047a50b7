/*
 * Sends a GET through Volley with headers built from the bank details fragment's session. Each raw
 * response's cookies are stored into that session through AppUtils.handleResponseCookies before
 * the string body goes to the profile callback.
 */
package app.onboarding5;

import app.profile.ProfileResponseCallback;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileHeadersRequest extends StringRequest {
    public final BankDetailsFragment2 fragment;

    public ProfileHeadersRequest(String url, BankDetailsFragment2 bankDetailsFragment2, ProfileResponseCallback profileResponseCallback, ErrorResponseHandler errorResponseHandler) {
        super(0, url, profileResponseCallback, errorResponseHandler);
        this.fragment = bankDetailsFragment2;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.fragment.session;
        Intrinsics.checkNotNull(userSession);
        // requireActivity is called only to fail fast when the fragment is detached; a null
        // session also throws here.
        this.fragment.requireActivity();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.fragment.session;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(networkResponse);
        AppUtils.handleResponseCookies(userSession, networkResponse, this.fragment.requireActivity());
        // Cookies are stored before the body is parsed, and a fragment that is detached at that
        // point throws.
        return super.parseNetworkResponse(networkResponse);
    }
}
