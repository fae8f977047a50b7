/*
 * Volley string request whose reply goes to HoldersResponseHandler and whose failures go to
 * StpFrequencyCallback. Before each send, getHeaders turns the fragment's session into request
 * headers. On a reply, parseNetworkResponse hands the raw response to cookie handling and only
 * then decodes the body with StringRequest's own parsing.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * GET (method 0) to url. Headers come from the FATCA fragment's session, and
 * response cookies are written back into it.
 */
public final class FormRequest extends StringRequest {
    /**
     * Read when the request is sent and when its reply is parsed, not at construction, so the
     * fragment's userSession only needs to be set before Volley sends.
     */
    public final FatcaDetailsFragment fragment;

    public FormRequest(String url, FatcaDetailsFragment fatcaDetailsFragment, HoldersResponseHandler holdersResponseHandler, StpFrequencyCallback stpFrequencyCallback) {
        super(0, url, holdersResponseHandler, stpFrequencyCallback);
        this.fragment = fatcaDetailsFragment;
    }

    @Override // com.android.volley.Request
    public Map<String, String> getHeaders() {
        FatcaDetailsFragment fatcaDetailsFragment = this.fragment;
        UserSession userSession = fatcaDetailsFragment.userSession;
        // checkNotNull throws if the fragment's session is null at send time, so no header map is
        // returned in that case.
        Intrinsics.checkNotNull(userSession);
        fatcaDetailsFragment.getAppContext();
        return AppUtils.getHeaders(userSession);
    }

    @Override // com.android.volley.toolbox.StringRequest, com.android.volley.Request
    public Response parseNetworkResponse(NetworkResponse response) {
        FatcaDetailsFragment fatcaDetailsFragment = this.fragment;
        UserSession userSession = fatcaDetailsFragment.userSession;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(response);
        AppUtils.handleResponseCookies(userSession, response, fatcaDetailsFragment.getAppContext());
        return super.parseNetworkResponse(response);
    }
}
