/*
 * Function1 error callback for StpFragment. It passes a VolleyError to AppUtils.handleVolleyError
 * together with the fragment's userSession and context.
 */
package app.network3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.android.volley.VolleyError;
import app.util2.AppUtils;
import app.util2.UserSession;

public final class ResponseMessageHandler implements Function1 {
    public final StpFragment fragment;

    public ResponseMessageHandler(StpFragment stpFragment) {
        this.fragment = stpFragment;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        VolleyError volleyError = (VolleyError) obj;
        // Both getClass() calls are null checks: a null error or null session throws
        // NullPointerException before any handling. requireContext throws if the fragment has no
        // context.
        volleyError.getClass();
        StpFragment stpFragment = this.fragment;
        UserSession userSession = stpFragment.userSession;
        userSession.getClass();
        AppUtils.handleVolleyError(volleyError, userSession, stpFragment.requireContext(), "");
        return Unit.INSTANCE;
    }
}
