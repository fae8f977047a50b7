/*
 * Sends a GET through Volley to the URL held in a Kotlin ObjectRef, attaching headers built from
 * the FATCA fragment's user session. Each raw response is passed to AppUtils.handleResponseCookies
 * with that session before the string body reaches the response handler.
 */
package app.onboarding5;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AuthorizedHeadersRequest extends StringRequest {
    public final FatcaDetailsFragment fragment;

    /**
     * The URL is read from the holder once, here, so changing the holder's element later does not
     * redirect this request.
     */
    public AuthorizedHeadersRequest(Ref.ObjectRef urlHolder, FatcaDetailsFragment fatcaDetailsFragment, CountryListResponseHandler countryListResponseHandler, ErrorActionHandler errorActionHandler) {
        super(0, (String) urlHolder.element, countryListResponseHandler, errorActionHandler);
        this.fragment = fatcaDetailsFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.fragment.user;
        Intrinsics.checkNotNull(userSession);
        this.fragment.requireActivity();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // Throws if the session is null or the fragment is detached when the response is parsed.
        UserSession userSession = this.fragment.user;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(networkResponse);
        AppUtils.handleResponseCookies(userSession, networkResponse, this.fragment.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }
}
