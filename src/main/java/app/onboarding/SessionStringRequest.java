/*
 * Request bound to a single FatcaDetailsFragment, with no mode switch. The URL is read once from
 * the holder's element. Volley's StringRequest delivers the decoded body to holderDetailsHandler
 * and failures to permissionResultHandler. The fragment's session must be non-null whenever Volley
 * calls either override, or checkNotNull throws.
 */
package app.onboarding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * GET request for a FatcaDetailsFragment. Its headers come from the fragment's session, and response
 * cookies are saved back into that session.
 */
public final class SessionStringRequest extends StringRequest {
    public final FatcaDetailsFragment owner;

    public SessionStringRequest(Ref.ObjectRef requestParams, FatcaDetailsFragment brokerFragment2, HolderDetailsHandler holderDetailsHandler, PermissionResultHandler permissionResultHandler) {
        // Method 0 is Request.Method.GET.
        super(0, (String) requestParams.element, holderDetailsHandler, permissionResultHandler);
        this.owner = brokerFragment2;
    }

    @Override // com.android.volley.Request
    public final Map getHeaders() {
        FatcaDetailsFragment brokerFragment2 = this.owner;
        UserSession userSession = brokerFragment2.session;
        Intrinsics.checkNotNull(userSession);
        brokerFragment2.getAppContext();
        return AppUtils.getHeaders(userSession);
    }

    @Override // com.android.volley.toolbox.StringRequest, com.android.volley.Request
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        FatcaDetailsFragment brokerFragment2 = this.owner;
        UserSession userSession = brokerFragment2.session;
        Intrinsics.checkNotNull(userSession);
        // Throws if Volley passes a null response, before any cookie is stored.
        Intrinsics.checkNotNull(networkResponse);
        // Cookies are written to the session first. Only then does StringRequest decode the body
        // using the response's charset.
        AppUtils.handleResponseCookies(userSession, networkResponse, brokerFragment2.getAppContext());
        return super.parseNetworkResponse(networkResponse);
    }
}
