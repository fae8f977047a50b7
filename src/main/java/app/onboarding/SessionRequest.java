/*
 * Volley string request for the nominee screen that delivers the body to a NomineeResponseListener
 * or a failure to a VolleyErrorListener.
 */
package app.onboarding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.android.volley.toolbox.StringRequest;
import java.util.Map;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

/**
 * GET request (Volley method 0) whose URL is urlRef.element. Headers and cookies use the host fragment's
 * session as read at each call, not at construction.
 */
public final class SessionRequest extends StringRequest {
    public final NomineeFragment host;

    public SessionRequest(Ref.ObjectRef urlRef, NomineeFragment nomineeFragment, NomineeResponseListener nomineeResponseListener, VolleyErrorListener volleyErrorListener) {
        // urlRef.element is read once here, so later changes to the ref do not change the request
        // URL.
        super(0, (String) urlRef.element, nomineeResponseListener, volleyErrorListener);
        this.host = nomineeFragment;
    }

    @Override
    public final Map getHeaders() {
        NomineeFragment nomineeFragment = this.host;
        UserSession userSession = nomineeFragment.session;
        Intrinsics.checkNotNull(userSession);
        // The returned activity is unused. The call still throws IllegalStateException if the
        // fragment is no longer attached when headers are built.
        nomineeFragment.requireActivity();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        NomineeFragment nomineeFragment = this.host;
        UserSession userSession = nomineeFragment.session;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(networkResponse);
        // Cookies go to the session before the body is parsed, and parsing requires an attached
        // fragment because of requireActivity.
        AppUtils.handleResponseCookies(userSession, networkResponse, nomineeFragment.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }
}
