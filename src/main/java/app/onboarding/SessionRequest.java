package app.onboarding;

import E8.Intrinsics;
import E8.v_2;
import com.android.volley.toolbox.StringRequest;
import java.util.Map;
import util.AppUtils;
import app.util2.UserSession;
import v2.NetworkResponse;
import v2.Response;

/**
 * GET request (Volley method 0) whose URL is urlRef.d. Headers and cookies use the host fragment's
 * session as read at each call, not at construction.
 */
public final class SessionRequest extends StringRequest {
    public final NomineeFragment host;

    public SessionRequest(v_2 urlRef, NomineeFragment nomineeFragment, NomineeResponseListener nomineeResponseListener, VolleyErrorListener volleyErrorListener) {
        super(0, (String) urlRef.d, nomineeResponseListener, volleyErrorListener);
        this.host = nomineeFragment;
    }

    @Override
    public final Map getHeaders() {
        NomineeFragment nomineeFragment = this.host;
        UserSession userSession = nomineeFragment.session;
        Intrinsics.b(userSession);
        nomineeFragment.n0();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        NomineeFragment nomineeFragment = this.host;
        UserSession userSession = nomineeFragment.session;
        Intrinsics.b(userSession);
        Intrinsics.b(networkResponse);
        // This runs before the response reaches nomineeResponseListener, so cookies from this
        // response are stored before the listener runs.
        AppUtils.handleResponseCookies(userSession, networkResponse, nomineeFragment.n0());
        return super.parseNetworkResponse(networkResponse);
    }
}
