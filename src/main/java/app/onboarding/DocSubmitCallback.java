/*
 * Handles a failed Volley request from the document submit screen. It hands the error, the
 * activity's session, its application context, its domain name and the session's hosting path to
 * AppUtils.handleApiError.
 */
package app.onboarding;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DocSubmitCallback implements Response.ErrorListener {
    public final BrokerBse_DocSubmitActivity activity;

    public DocSubmitCallback(BrokerBse_DocSubmitActivity brokerBse_DocSubmitActivity) {
        this.activity = brokerBse_DocSubmitActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        int code = BrokerBse_DocSubmitActivity.initialCode;
        // Each checkNotNull here throws NullPointerException if the error, the session or the
        // hosting path is null, so the shared handler is never reached with those missing.
        // domainName is passed on unchecked.
        Intrinsics.checkNotNull(error);
        BrokerBse_DocSubmitActivity brokerBse_DocSubmitActivity = this.activity;
        UserSession userSession = brokerBse_DocSubmitActivity.userSession;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = brokerBse_DocSubmitActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        String domainName = brokerBse_DocSubmitActivity.domainName;
        UserSession hostingSession = brokerBse_DocSubmitActivity.userSession;
        Intrinsics.checkNotNull(hostingSession);
        String hostingPath = hostingSession.getHostingPath();
        Intrinsics.checkNotNullExpressionValue(hostingPath, "getHostingPath(...)");
        AppUtils.handleApiError(error, userSession, applicationContext, domainName, hostingPath);
    }
}
