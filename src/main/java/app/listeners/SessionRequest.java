/*
 * String request for the nominee screen, whose replies go to StateListResponseHandler and whose
 * failures go to PopUpResponseHandler. The field named session holds the NomineeFragment itself,
 * not a UserSession. Both overrides read its userSession at call time, so headers and stored
 * cookies follow whatever session the fragment holds when Volley sends the request and when the
 * reply is parsed.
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
 * GET (method 0) to url. Headers come from the nominee fragment's session, and
 * response cookies are stored in that same session.
 */
public final class SessionRequest extends StringRequest {
    public final NomineeFragment session;

    public SessionRequest(String url, NomineeFragment nomineeFragment, StateListResponseHandler stateListResponseHandler, PopUpResponseHandler popUpResponseHandler) {
        super(0, url, stateListResponseHandler, popUpResponseHandler);
        this.session = nomineeFragment;
    }

    @Override // com.android.volley.Request
    public Map<String, String> getHeaders() {
        NomineeFragment nomineeFragment = this.session;
        UserSession userSession = nomineeFragment.userSession;
        Intrinsics.checkNotNull(userSession);
        nomineeFragment.getAppContext();
        return AppUtils.getHeaders(userSession);
    }

    @Override // com.android.volley.toolbox.StringRequest, com.android.volley.Request
    public Response parseNetworkResponse(NetworkResponse response) {
        NomineeFragment nomineeFragment = this.session;
        UserSession userSession = nomineeFragment.userSession;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(response);
        // Cookies are stored before the base parse returns the body, so the session is updated
        // even if the response handler later fails.
        AppUtils.handleResponseCookies(userSession, response, nomineeFragment.getAppContext());
        return super.parseNetworkResponse(response);
    }
}
