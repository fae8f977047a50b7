/*
 * Volley error listener for the dashboard. While the fragment is added, it passes the error, the
 * fragment's userSession and its host activity to AppUtils.handleVolleyError with an empty extra
 * string.
 */
package app.callbacks;

import app.util2.AppUtils;
import app.util2.UserSession;
import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ReportFetchCallback implements Response.ErrorListener {

    public final DashboardFragment fragment;

    public ReportFetchCallback(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override // Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        DashboardFragment dashboardFragment = this.fragment;
        if (dashboardFragment.isAdded()) {
            // These checkNotNull calls throw a NullPointerException if the error, session or host
            // is null, rather than passing null on.
            Intrinsics.checkNotNull(volleyError);
            UserSession userSession = dashboardFragment.userSession;
            Intrinsics.checkNotNull(userSession);
            androidx.fragment.app.FragmentActivity host = dashboardFragment.host;
            Intrinsics.checkNotNull(host);
            AppUtils.handleVolleyError(volleyError, userSession, host, "");
        }
    }
}
