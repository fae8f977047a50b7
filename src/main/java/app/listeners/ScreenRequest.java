/*
 * Volley string request for the KYC fragment, with replies going to StateListResponseHandler and
 * failures to ErrorCallback. Neither override caches the session: each call reads
 * kycDetailsFragment.userSession afresh. getHeaders builds headers from it, and
 * parseNetworkResponse passes it with the response to handleResponseCookies before the standard
 * StringRequest parse turns the body into a String.
 */
package app.listeners;

import app.callbacks.ErrorCallback;
import app.callbacks.StateListResponseHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * GET (method 0) to requestParams.element. Headers come from the KYC fragment's session, and response
 * cookies are stored back into it.
 */
public final class ScreenRequest extends StringRequest {
    public final KycDetailsFragment screen;

    public ScreenRequest(Ref.ObjectRef requestParams, KycDetailsFragment kycDetailsFragment, StateListResponseHandler kycListResponseHandler, ErrorCallback errorCallback) {
        // The String in requestParams.element is passed in here once, so later changes to that ref
        // do not alter the URL.
        super(0, (String) requestParams.element, kycListResponseHandler, errorCallback);
        this.screen = kycDetailsFragment;
    }

    @Override // com.android.volley.Request
    public Map<String, String> getHeaders() {
        KycDetailsFragment kycDetailsFragment = this.screen;
        UserSession userSession = kycDetailsFragment.userSession;
        Intrinsics.checkNotNull(userSession);
        kycDetailsFragment.getAppContext();
        return AppUtils.getHeaders(userSession);
    }

    @Override // com.android.volley.toolbox.StringRequest, com.android.volley.Request
    public Response parseNetworkResponse(NetworkResponse response) {
        KycDetailsFragment kycDetailsFragment = this.screen;
        UserSession userSession = kycDetailsFragment.userSession;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(response);
        AppUtils.handleResponseCookies(userSession, response, kycDetailsFragment.getAppContext());
        return super.parseNetworkResponse(response);
    }
}
