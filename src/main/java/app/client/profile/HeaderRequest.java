/*
 * Volley GET string request for the URL held in a shared ObjectRef, with headers built from the
 * host HomeFragment's session; responses go to the ResponseHandler and errors to a no-op listener.
 */
package app.client.profile;

import java.util.Map;

import app.callbacks.NoOpErrorListener;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class HeaderRequest extends StringRequest {
    public final HomeFragment host;

    public HeaderRequest(Ref.ObjectRef requestParams, HomeFragment homeFragment, ResponseHandler responseHandler, NoOpErrorListener noOpErrorListener) {
        // The URL is read from the ref once, here; later changes to requestParams.element do not
        // affect this request, and a non-String element fails the cast.
        super(0, (String) requestParams.element, responseHandler, noOpErrorListener);
        this.host = homeFragment;
    }

    @Override
    public final Map getHeaders() {
        UserSession session = this.host.session;
        Intrinsics.checkNotNull(session);
        return AppUtils.getBasicHeaders(session);
    }
}
