package app.callbacks;

import app.util2.AppUtils;
import app.util2.UserSession;
import kotlin.jvm.internal.Intrinsics;

public final class ReportFetchCallback implements v2.t_2 {

    public final DashboardFragment fragment;

    public ReportFetchCallback(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override // v2.t_2
    public final void g(v2.z volleyError) {
        DashboardFragment dashboardFragment = this.fragment;
        // The error is handled only while N() holds. Otherwise it is dropped.
        if (dashboardFragment.N()) {
            // Each checkNotNull throws NullPointerException if the error, session or host is null.
            Intrinsics.checkNotNull(volleyError);
            UserSession userSession = dashboardFragment.userSession;
            Intrinsics.checkNotNull(userSession);
            androidx.fragment.app.Q host = dashboardFragment.host;
            Intrinsics.checkNotNull(host);
            AppUtils.handleVolleyError(volleyError, userSession, host, "");
        }
    }
}
