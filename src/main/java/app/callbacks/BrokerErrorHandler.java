package app.callbacks;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dashboard error listener. Errors reach the shared handler only while isAdded() holds, with requireActivity() as
 * context. Otherwise they are dropped.
 */
public final class BrokerErrorHandler implements Response.ErrorListener {
    public final DashboardFragment fragment;

    public BrokerErrorHandler(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError it) {
        DashboardFragment fragment = this.fragment;
        if (fragment.isAdded()) {
            Intrinsics.checkNotNull(it);
            UserSession userSession = fragment.userSession;
            Intrinsics.checkNotNull(userSession);
            AppUtils.handleVolleyError(it, userSession, fragment.requireActivity(), "");
        }
    }
}
