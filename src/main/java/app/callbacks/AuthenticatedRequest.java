/*
 * Volley string request for the dashboard whose URL comes from a Ref.ObjectRef and whose headers
 * come from the fragment's user session, resolved each time Volley asks for them.
 */
package app.callbacks;

import java.util.Map;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AuthenticatedRequest extends StringRequest {
    public final DashboardFragment fragment;

    public AuthenticatedRequest(Ref.ObjectRef ref, DashboardFragment dashboardFragment, BindingNavDateCallback bindingNavDateCallback, NoOpErrorListener noOpErrorListener) {
        // Method 0 is a GET, and the URL is read from ref.element as a String.
        super(0, (String) ref.element, bindingNavDateCallback, noOpErrorListener);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Map getHeaders() {
        // Read when headers are built, not at construction, so the session current at that moment
        // is used; a null session throws NullPointerException.
        UserSession userSession = this.fragment.userSession;
        Intrinsics.checkNotNull(userSession);
        return AppUtils.getBasicHeaders(userSession);
    }
}
